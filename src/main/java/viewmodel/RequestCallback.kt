/*
 * Sends every response to a new ConsultEventHandler of kind 5, whatever kind this callback was
 * built with.
 */
package viewmodel

import app.audit.ConsultEventHandler
import app.audit.ConsultViewModel

/** Result callback of ConsultViewModel requests; kind 0 (polled pharmacist info) is handled as refreshAuditStatus' response. */
class RequestCallback(private val viewModel: ConsultViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        ConsultEventHandler(viewModel, 5).invoke(response)
    }
}
