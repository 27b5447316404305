package viewmodel

import app.audit.ConsultViewModel
import app.audit.RequestParams
import kotlin.coroutines.Continuation

/** RequestParams kind 0 (the pharmacist info) under the name l0_2 uses with kind 1. */
class PharmacistInfoRequest(kind: Int, completion: Continuation<*>?, viewModel: ConsultViewModel) :
    RequestParams(0, completion, viewModel)
