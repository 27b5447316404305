package base

/** viewmodel.BaseViewModel under the name the prescription screens use. */
open class BaseViewModel : viewmodel.BaseViewModel()
