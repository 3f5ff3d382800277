/*
 * Converts each network flower selection to a domain one holding its name and description, keeping
 * list order and length.
 */
package app.mapper

import com.obvador.app.client.data.product.detail.model.NetworkFlowerSelection
import subscription2.FlowerSelection

public class FlowerSelectionMapper {

    public fun map(flowerSelections: List<NetworkFlowerSelection>): List<FlowerSelection> {
        return flowerSelections.map { FlowerSelection(it.name, it.description) }
    }
}
