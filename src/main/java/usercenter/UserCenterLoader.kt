package usercenter

import app.pharmacist.task.PrescriptionViewModel
import viewmodel.LoadPrescriptionsBlock
import kotlin.coroutines.Continuation

/** LoadPrescriptionsBlock under the name MineFragment uses (kind 1, the Mine tab's counters). */
class UserCenterLoader(kind: Int, viewModel: PrescriptionViewModel, continuation: Continuation<*>?) :
    LoadPrescriptionsBlock(kind, viewModel, continuation)
