/*
 * Opened from SplashActivity, it lists games built from parallel string arrays and drawable ids,
 * and passes a clicked game's id to launchAppDetail. onCreate runs initWidget, which creates the
 * adapter and wires clicks, before initData, which fills the adapter, so the lateinit adapter
 * exists before it is used. Rows are bound by the nested MyAdapter and ViewHolder. The Next button
 * moves on to RateActivity and closes this screen.
 */
package hw.joke.com.guidedown.ui.activitys

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.AdRequest

import hw.joke.com.guidedown.R
import hw.joke.com.guidedown.common.ui.Activity
import hw.joke.com.guidedown.ext.into
import hw.joke.com.guidedown.module.bean.GameInfoBean
import hw.joke.com.guidedown.widgets.recycler.RecyclerAdapter

import kotlinx.android.synthetic.main.activity_main.*

import org.jetbrains.anko.startActivity

class MainActivity : Activity() {

    /**用来显示列表的数据*/
    private lateinit var list: MutableList<GameInfoBean>
    /**用来列表的适配器*/
    private lateinit var adapter: RecyclerAdapter<GameInfoBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // 初始化控件
        initWidget()
        // 填充数据
        initData()

        val adRequest = AdRequest.Builder().build()
        customevent_adview.loadAd(adRequest)
    }

    private fun initData() {
        list = ArrayList()

        val namesZH = resources.getStringArray(R.array.nameZH)
        val namesUS = resources.getStringArray(R.array.nameUS)
        val descs = resources.getStringArray(R.array.desc)
        val urls = resources.getStringArray(R.array.url)
        // Nine icons are matched to the string arrays by position. The loop below reads every
        // array at each index of namesZH, so namesZH may hold at most nine entries and any shorter
        // array throws an index exception.
        val icons = arrayListOf(
                R.drawable.ic_icon1,
                R.drawable.ic_icon2,
                R.drawable.ic_icon3,
                R.drawable.ic_icon4,
                R.drawable.ic_icon5,
                R.drawable.ic_icon6,
                R.drawable.ic_icon7,
                R.drawable.ic_icon8,
                R.drawable.ic_icon9)

        // 依次遍历数组，并填入到数据源 list 中
        for (i in namesZH.indices) {
            // The id is the 1-based position as text, so i = 0 gives "1".
            val bean = GameInfoBean("${i + 1}", namesZH[i], namesUS[i], urls[i], icons[i], descs[i])
            list.add(bean)
        }
        // 添加数据源到列表适配器
        adapter.add(list)
    }

    private fun initWidget() {
        // 初始化列表适器配
        adapter = MyAdapter()
        // 设置布局管理器
        mRecycler.layoutManager = LinearLayoutManager(this)
        // 设置列表适配器
        mRecycler.adapter = adapter
        // 设置列表点击事件
        adapter.setListener(object : RecyclerAdapter.AdapterListenerImpl<GameInfoBean>() {
            // Takes the text after "?id=" in the url, so "a?id=b" gives "b". A url without "?id="
            // splits into one piece, and index 1 throws.
            override fun onItemClick(holder: RecyclerAdapter.ViewHolder<*>, data: GameInfoBean) {
                // 保留id=中的数值
                launchAppDetail(this@MainActivity, data.url.split("?id=")[1])
            }
        })

        // 底部下一步按钮
        mBtnNext.setOnClickListener {
            // Calling finish() after starting RateActivity removes this screen from the back
            // stack, so Back does not return here.
            startActivity<RateActivity>()
            finish()
        }
    }

    /**
     * 列表的适配器
     * */
    class MyAdapter : RecyclerAdapter<GameInfoBean>() {
        /**
         * 创建一个ViewHolder
         * @param root 根布局
         * @param viewType 界面的类型，XML文件的id值
         */
        override fun onCreateViewHolder(root: View, viewType: Int): RecyclerAdapter.ViewHolder<GameInfoBean> {
            // Every row gets the same holder type, since getItemViewType returns one layout for
            // all positions.
            return MainActivity.ViewHolder(root)
        }

        /**
         * 得到布局类型
         * @param position 坐标
         * @return 返回XML布局文件的id，用于创建ViewHolder
         */
        override fun getItemViewType(position: Int, data: GameInfoBean): Int {
            // 返回cell的布局id，用于创建ViewHolder
            return R.layout.item_game_info
        }
    }

    // 自定义的ViewHolder
    class ViewHolder(private val root: View) : RecyclerAdapter.ViewHolder<GameInfoBean>(root) {
        private lateinit var tvIndex: TextView
        private lateinit var tvName: TextView
        private lateinit var ivIcon: ImageView
        private lateinit var tvDesc: TextView

        /**
         * 进行绑定的时候触发
         * @param data 绑定的数据
         */
        override fun onBind(data: GameInfoBean) {
            // Looks the views up again on each bind, so the lateinit fields are always set before
            // they are written below.
            initWidget()

            tvIndex.text = data.id
            // The row shows nameUS, not nameZH.
            tvName.text = data.nameUS
            tvDesc.text = data.desc
            // The icon is a drawable resource id, which Glide loads into the view through the into
            // extension.
            ivIcon.into(root.context, data.icon)
        }

        private fun initWidget() {
            tvIndex = root.findViewById(R.id.tv_index)
            ivIcon = root.findViewById(R.id.iv_icon)
            tvName = root.findViewById(R.id.tx_name)
            tvDesc = root.findViewById(R.id.tv_desc)
        }
    }
}
