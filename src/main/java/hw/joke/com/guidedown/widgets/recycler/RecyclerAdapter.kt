/*
 * Generic list adapter that holds its own rows. The view type a subclass returns for a row is used
 * directly as the layout id to inflate, the subclass builds the holder for that view, and binding
 * hands the row's data to the holder. Rows are only ever appended through add, and a click on any
 * row's root reaches the optional listener with that row's data.
 */
package hw.joke.com.guidedown.widgets.recycler

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**通用的列表适配器*/
abstract class RecyclerAdapter<Data> : RecyclerView.Adapter<RecyclerAdapter.ViewHolder<Data>>() {
    private val list = ArrayList<Data>()
    private var listener: AdapterListenerImpl<Data>? = null

    override fun getItemViewType(position: Int) = getItemViewType(position, list[position])

    /**返回该位置的布局id*/
    abstract fun getItemViewType(position: Int, data: Data): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<Data> {
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView.
        val root = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = onCreateViewHolder(root, viewType)
        // The position is read when the click happens, not when the holder was made, so the data
        // matches the row's current place.
        root.setOnClickListener { listener?.onItemClick(holder, list[holder.adapterPosition]) }
        return holder
    }

    abstract fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<Data>

    override fun onBindViewHolder(holder: ViewHolder<Data>, position: Int) = holder.onBind(list[position])

    override fun getItemCount() = list.size

    /**在已有数据之后追加并刷新列表*/
    fun add(dataList: Collection<Data>) {
        // Start is taken before addAll: with 2 rows held and 1 added, the insertion is reported at
        // index 2 with count 1.
        val start = list.size
        list.addAll(dataList)
        notifyItemRangeInserted(start, dataList.size)
    }

    fun setListener(listener: AdapterListenerImpl<Data>) {
        this.listener = listener
    }

    /**列表点击事件，按需覆写*/
    open class AdapterListenerImpl<Data> {
        open fun onItemClick(holder: ViewHolder<*>, data: Data) {}
    }

    abstract class ViewHolder<Data>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**绑定该行的数据*/
        abstract fun onBind(data: Data)
    }
}
