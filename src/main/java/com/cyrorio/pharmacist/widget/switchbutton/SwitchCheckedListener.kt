/*
 * Handles switch changes. Only a change marked as user-triggered sends an audit flag request
 * through the WorkBenchesFragment's view model, with 1 for on and 0 for off. Turning the switch on
 * also shows a CAAuthDialog when the pharmacist's caCertificationFlag is 0. Changes made by code
 * are only logged.
 */
package com.cyrorio.pharmacist.widget.switchbutton

import android.util.Log
import android.widget.CompoundButton
import app.audit.AuditFlagCoroutine
import app.audit.ConsultEventHandler
import app.listener.ListenerHolder
import app.workbench.CaAuthClickListener
import com.cyrorio.pharmacist.bean.home.PharmacistInfo
import com.cyrorio.pharmacist.module.main.WorkBenchesFragment

class SwitchCheckedListener(val switchButton: SwitchButton) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        switchButton.listener?.let {
            val userTriggered = switchButton.userTriggered
            // Both casts require the listener to be a ListenerHolder that holds a
            // WorkBenchesFragment; any other type throws ClassCastException.
            val holder = it as ListenerHolder
            val fragment = holder.fragment as WorkBenchesFragment
            if(userTriggered){
                fragment.viewModel.launchRequest(AuditFlagCoroutine(fragment.viewModel,if (isChecked) 1L else 0L),
                    ConsultEventHandler(fragment.viewModel,1)
                )
                if(isChecked){
                    // No dialog is shown when the info has not loaded or the flag is null or
                    // non-zero.
                    val info=fragment.viewModel.stateFlowRef.value as PharmacistInfo?
                    info?.let { inf->
                        inf.caCertificationFlag?.let { f->
                            if(f==0L){
                                val activity = fragment.mContext
                                val dialog = CAAuthDialog()
                                dialog.btnClick = CaAuthClickListener(fragment)
                                dialog.showAllowingStateLossSafely(activity)
                            }
                        }
                    }
                }
            }else{
                Log.d("MyApp", "Switch state changed by CODE to: $isChecked")
            }

        }
        // Cleared after every callback, even when there is no listener, so a later change counts
        // as user-made only if the flag is set again.
        switchButton.userTriggered=false
    }
}
