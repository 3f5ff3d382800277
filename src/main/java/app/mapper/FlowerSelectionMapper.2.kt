package app.mapper

import com.obvador.app.client.data.product.detail.model.NetworkFlowerSelection
import subscription2.FlowerSelection

class FlowerSelectionMapper {
    fun map(origin: List<NetworkFlowerSelection>): List<FlowerSelection> {
        // Keeps order and length; each entry carries only name and description.
        return origin.map { FlowerSelection(it.name,it.description) }
    }
}
