/*
 * Turns a list of key and mapper pairs into string-keyed HashMaps, holding each mapper either as
 * is or wrapped in a ListMapper for lists of forms; each call builds a new map.
 */
package app.form

import forms.Form
import com.obvador.app.client.data.form.model.FormError
import mapper.ErrorMapper
import mapper.ListMapper
import kotlin.Pair

class FormMap(
    private val formList: List<Pair<String, ErrorMapper<Form, FormError>>>
) {

    fun toSingleMap() : HashMap<String, ErrorMapper<Form, FormError>> {
        val formMap = HashMap<String, ErrorMapper<Form, FormError>>()
        // Pairs go in list order, so a repeated key keeps its last mapper.
        formList.forEach { pair ->
            formMap[pair.first] = pair.second
        }
        return formMap
    }

    fun toListMap() : HashMap<String, ErrorMapper<List<Form>, List<FormError>>> {
        val formMap = HashMap<String, ErrorMapper<List<Form>, List<FormError>>>()
        formList.forEach { pair ->
            putForm(formMap, pair.first, pair.second)
        }
        return formMap
    }

    private fun putForm(formMap: HashMap<String, ErrorMapper<List<Form>, List<FormError>>>,
                             key: String,
                             mapper: ErrorMapper<Form, FormError>) {
        formMap[key] = ListMapper(mapper)
    }
}
