package viewholder

/** The holder of a custom (non-product) list row, as viewfactory's factories name it. */
typealias ViewHolder = ProductListCustomViewHolder

/** The default custom row's holder, as viewfactory.DefaultViewFactory names it. */
typealias DefaultViewHolder = CustomItemViewHolder
