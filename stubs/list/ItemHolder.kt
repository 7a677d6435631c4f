// Stands for RecyclerView.ViewHolder under the short name the code uses: the real ViewHolder.
package list

typealias ItemHolder = androidx.recyclerview.widget.RecyclerView.ViewHolder
