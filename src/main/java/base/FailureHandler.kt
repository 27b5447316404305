package base

import viewmodel.FailureCallback

/** viewmodel.FailureCallback under the name the CA screens use. */
class FailureHandler(kind: Int) : FailureCallback(kind)
