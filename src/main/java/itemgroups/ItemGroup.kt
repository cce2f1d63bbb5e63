package itemgroups

import androidx.compose.runtime.State

/** A group of items, each with the progress of its state (ViewModelSupplier reads the largest). */
class ItemGroup(val items: List<Item>) {
    class Item(val state: ItemState)
    class ItemState(val progress: State<Float>)
}
