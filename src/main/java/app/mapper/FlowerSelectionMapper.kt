package app.mapper

import subscription2.FlowerSelection

public class FlowerSelectionMapper {

    /**
     * Always returns an empty list, whatever it is given.
     */
    public fun map(flowerSelections: List<*>?): List<FlowerSelection> {
        return emptyList()
    }
}
