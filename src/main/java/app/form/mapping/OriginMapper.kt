/*
 * Builds a FormModel from a FormOrigin by passing its code and label straight through.
 */
package app.form.mapping

import app.form.model.FormModel
import app.form.model.FormOrigin
import mapper.ErrorMapper

class OriginMapper : ErrorMapper<FormModel, FormOrigin> {

    override fun map(origin: FormOrigin): FormModel {
        return FormModel(origin.code, origin.label)
    }
}
