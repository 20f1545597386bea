/*
 * One list row: two names, a url, a drawable icon id and a description.
 */
package hw.joke.com.guidedown.module.bean

data class GameInfoBean(
        val id: String,
        val nameZH: String,
        val nameUS: String,
        val url: String,
        var icon: Int,
        var desc: String
)
