/*
 * Packs several suspend bodies into one callable, picked by an integer mode fixed at construction.
 * invoke switches on that mode and casts the stored action and aux values to the types that body
 * needs. Modes 0 and 3 pass the input on to a scope block or a flow collector, and modes 1 and 2
 * build and collect flows. Mode 5 polls a view model, and the other modes parse a JSON reply or
 * emit values into view-model flows. Each mode must be built with the matching constructor
 * arguments, because a mismatch shows up only as a cast failure when invoke runs.
 */
package androidx.lifecycle

import unnamed.SwitchContinuation as ValueCollector
import android.app.Activity
import android.util.Log
import androidx.slidingpanelayout.widget.c_2
import androidx.window.layout.c0_2
import app.auth.AuthModule
import app.auth.CaptchaResult
import com.cyrorio.pharmacist.bean.ApiResponse
import com.cyrorio.pharmacist.bean.VersionInfo
import com.cyrorio.pharmacist.bean.home.AuditResult
import com.cyrorio.pharmacist.bean.home.PharmacistInfo
import com.cyrorio.pharmacist.bean.home.getAuditFlag
import com.cyrorio.pharmacist.module.main.WorkBenchesFragment
import app.bridge.TaggedHolder as TransformFlow
import flowsource.BlockFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import org.json.JSONObject
import request.RequestCatchBlock
import request.RequestStartBlock
import common.ErrorLog
import app.audit.ConsultResult
import app.audit.ConsultViewModel
import viewmodel.PharmacistInfoRequest
import viewmodel.RequestCallback

// Each mode runs a different coroutine body; action and aux hold the values that body captured.
class l0_2 private constructor(
    private val action: Any?,
    private val mode: Int,
    private val aux: Any?
) : suspend (Any?) -> Unit {

    /**
     * Maps onto the primary's (action, mode, aux) order, taking mode last like the other secondary
     * constructors.
     */
    constructor(action: Any?, aux: Any?, mode: Int) : this(action, mode, aux)

    /**
     * For bodies that read a single captured value: mode 0 reads its scope block from aux, and
     * mode 5 falls back to action only when aux is null.
     */
    constructor(aux: Any?, mode: Int) : this(null, mode, aux)

    /**
     * Fixes mode 2, storing the request lambda as action and the result callback as aux.
     */
    constructor(request: suspend () -> Any?, onResult: (Any?) -> Unit) : this(request, 2, onResult)

    /**
     * The Java call form with the unused completion slot: (payload, authModule, null, 4) for mode
     * 4, (null, viewModel, value, mode) for the view-model modes.
     */
    constructor(first: Any?, second: Any?, third: Any?, mode: Int) :
        this(if (mode == 4) first else second, mode, if (mode == 4) second else third)

    /**
     * input is a CoroutineScope for modes 0 and 5 and an emitted value for mode 3, and the other
     * modes ignore it.
     */
    override suspend fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                val block = aux as suspend CoroutineScope.() -> Unit
                // Runs the captured block with the incoming scope as its receiver.
                block(input as CoroutineScope)
                return
            }

            1 -> {
                val observer = action as c_2
                val activity = aux as Activity
                val layoutFlow = BlockFlow(c0_2(observer.a, activity, null))
                val features = TransformFlow(layoutFlow, 2, observer)
                // distinctUntilChanged drops consecutive equal values, so the collector is called
                // only when the value changes.
                features.distinctUntilChanged().collect(ValueCollector(1, observer))
                return
            }

            2 -> {
                val sourceFlow = BlockFlow(o8.d_2(action as suspend () -> Any?, null))
                val startBlock = RequestStartBlock(2, null)
                val startedFlow = TransformFlow(startBlock, 12, sourceFlow)
                val catchBlock = RequestCatchBlock(3, null)
                // The request flow gets a start step and a catch step before collection, so an
                // upstream exception is handed to the catch block instead of coming straight out
                // of collect.
                val guardedFlow = startedFlow.catch(catchBlock)
                guardedFlow.collect(ValueCollector(2, aux as (Any?) -> Unit))
                return
            }

            3 -> {
                val collector = aux as FlowCollector<Any?>
                // emit suspends until the wrapped collector has handled the value.
                collector.emit(input)
                return
            }

            4 -> {
                val authModule = aux as AuthModule
                try {
                    val payload = action as String
                    // Expects an object with an integer ret and optional ticket and randstr
                    // strings, which become null when absent; a missing ret or malformed text
                    // throws.
                    val root = JSONObject(payload)
                    authModule.captchaResultFlow.emit(
                        CaptchaResult(
                            root.getInt("ret"),
                            root.optString("ticket", null),
                            root.optString("randstr", null)
                        )
                    )
                    return
                } catch (ex: Exception) {
                    // Any parse or cast failure still emits a result, with code -1 and no ticket,
                    // so a collector of captchaResultFlow still gets a reply.
                    authModule.captchaResultFlow.emit(CaptchaResult(-1, null, null))
                    return
                }
            }

            5 -> {
                val fragment = (aux ?: action) as WorkBenchesFragment
                val scope = input as CoroutineScope
                Log.d("PollingFragment", "Executing initial request...")
                val initialViewModel = fragment.getViewModel()
                // One request is issued before the loop, and each later request follows a delay.
                initialViewModel.request(PharmacistInfoRequest(1, null, initialViewModel), RequestCallback(initialViewModel, 0))
                // Keep polling while the pharmacist is still under audit.
                while (scope.isActive) {
                    val pharmacistInfo = fragment.getViewModel().stateFlow.value as PharmacistInfo?
                    val auditFlag = pharmacistInfo?.getAuditFlag()
                    // With flag 0 or no info loaded, polling ends on this check; with flag 1 it
                    // waits POLLING_INTERVAL and requests again.
                    if (auditFlag == null || auditFlag != 1L) {
                        return
                    }

                    // delay is cancellable, so cancelling the scope also ends the loop here and
                    // not only at the isActive check.
                    delay(fragment.POLLING_INTERVAL)
                    Log.d("PollingFragment", "Executing polling request...")
                    val pollingViewModel = fragment.getViewModel()
                    pollingViewModel.request(PharmacistInfoRequest(1, null, pollingViewModel), RequestCallback(pollingViewModel, 0))
                }
                return
            }

            6 -> {
                val response = action as ApiResponse<*>
                try {
                    val receiveFlag = (response.getData() as PharmacistInfo?)?.getAuditFlag()
                    Log.e("jdoe", "receiveFlag = $receiveFlag")
                    val viewModel = aux as ConsultViewModel
                    // Emits true only when the audit flag equals 1, and false for null data or any
                    // other value.
                    viewModel.receiveFlag.emit((response.getData() as PharmacistInfo?)?.getAuditFlag() == 1L)
                    return
                } catch (ex: Exception) {
                    // Failures, including a wrong argument type, are logged and not rethrown to
                    // the caller.
                    ErrorLog.log(ex.message)
                    return
                }
            }

            7 -> {
                // A null count is emitted as 0.
                try {
                    (action as ConsultViewModel).countFlow.emit((aux as Int?) ?: 0)
                    return
                } catch (ex: Exception) {
                    ErrorLog.log(ex.message)
                    return
                }
            }

            8 -> {
                // Pairs the audit result with a true flag before emitting it.
                try {
                    (action as ConsultViewModel).resultFlow.emit(
                        ConsultResult(true, aux as AuditResult)
                    )
                    return
                } catch (ex: Exception) {
                    ErrorLog.log(ex.message)
                    return
                }
            }

            else -> {
                try {
                    // Reached for mode 9 and any mode not listed above; a null value throws at the
                    // !! and is logged by the catch.
                    val versionInfo = aux as VersionInfo?
                    (action as ConsultViewModel).resultFlow.emit(versionInfo!!)
                    return
                } catch (ex: Exception) {
                    ErrorLog.log(ex.message)
                    return
                }
            }
        }
    }
}
