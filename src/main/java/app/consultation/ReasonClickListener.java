package app.consultation;

import android.view.View;

import app.usercenter.adapter.PrescriptionListAdapter;
import app.usercenter.listeners.PrescriptionAdapterListener;


import com.cyrorio.pharmacist.bean.home.PharmacistConsulationListVo;
import com.cyrorio.pharmacist.module.usercenter.ui.fragment.PrescriptionListFragment;

import kotlin.jvm.functions.Function1;
/**
 * One click class serves two targets. Mode 0 expects a Function1 target and a CancelReason item.
 * Any other mode expects a PrescriptionListAdapter and a PharmacistConsulationListVo. A wrong
 * pairing throws ClassCastException.
 */
public final class ReasonClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object item;

    public ReasonClickListener(Object target, int mode, Object item) {
        this.mode = mode;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    ((kotlin.jvm.functions.Function1) this.target).invoke((CancelReason) item);
                    return;
                }
            default:
                {
                    PrescriptionListAdapter adapter = (PrescriptionListAdapter) this.target;
                    PharmacistConsulationListVo consultation = (PharmacistConsulationListVo) item;
                    PrescriptionAdapterListener listener = adapter.listener;
                    // With no listener attached, the click does nothing.
                    if (listener != null) {
                        String prescriptionPdfUrl = consultation.getPrescriptionPdfUrl();
                        // Null strings become "" and a null audit status becomes 0L, so
                        // onPrescriptionClick never receives null for these three values.
                        String pdfUrl = prescriptionPdfUrl == null ? "" : prescriptionPdfUrl;
                        String consultationId = String.valueOf(consultation.getConsultationId());
                        Long pharmacistAuditStatus = consultation.getPharmacistAuditStatus();
                        long auditStatus = pharmacistAuditStatus != null ? pharmacistAuditStatus.longValue() : 0L;
                        String pharmacistAuditRejectRemark = consultation.getPharmacistAuditRejectRemark();
                        String rejectRemark = pharmacistAuditRejectRemark == null ? "" : pharmacistAuditRejectRemark;
                        PrescriptionListFragment.onPrescriptionClick(listener.fragment, pdfUrl, consultationId, auditStatus, rejectRemark);
                    }
                    return;
                }
        }
    }
}
