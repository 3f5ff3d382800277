/*
 * Item view model that binds nothing, for rows without bound data.
 */
package ui.list

class DefaultItemViewModel<T> : ItemViewModel<T> {

    override fun bind(item: T, position: Int) {
        super.bind(item, position)
    }

    override fun onBindItem(item: T) {}

}
