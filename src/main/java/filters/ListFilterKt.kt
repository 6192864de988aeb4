package filters

import items.NamedItem

fun List<NamedItem>.filterByName(name: String) : List<NamedItem> {
    val mutableList = this.toMutableList()
    // Removes every item whose name equals the given name; a name with no match returns an
    // unchanged copy.
    mutableList.removeAll { item ->
        item.name == name
    }
    return mutableList
}
