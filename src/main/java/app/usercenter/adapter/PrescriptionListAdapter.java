/*
 * Shows consultation prescriptions in a RecyclerView, one inflated row per
 * PharmacistConsulationListVo. m(List) copies a new page into the adapter's own list and redraws
 * every row. onBindViewHolder turns each item's nullable fields into display text, picks the
 * status text and color from the audit status, and shows the rejection row only for rejected
 * items. Each bound row gets a ReasonClickListener that carries this adapter, mode 1 and the item.
 */
package app.usercenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrorio.pharmacist.R;
import com.cyrorio.pharmacist.bean.home.PharmacistConsulationListVo;

import java.util.ArrayList;
import java.util.List;

import app.consultation.ReasonClickListener;
import app.usercenter.listeners.PrescriptionAdapterListener;

/**
 * Rows of the prescription list (item_prescription_list), one per consultation. A row click goes
 * through ReasonClickListener mode 1 to the listener's fragment, which opens the detail screen.
 */
public class PrescriptionListAdapter extends RecyclerView.Adapter<PrescriptionListAdapter.ViewHolder> {
    /**
     * The click listener built in onBindViewHolder receives this adapter, not the listener itself.
     */
    public final PrescriptionAdapterListener listener;
    /**
     * The adapter owns this list; only m replaces its contents, and binding reads it by position.
     */
    private final List<PharmacistConsulationListVo> items = new ArrayList<>();

    public PrescriptionListAdapter(PrescriptionAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the rows. The list is copied, because the view model appends the next page to the
     * same list instance it posted before.
     */
    public final void m(List list) {
        // Clearing first means m(null) leaves zero rows instead of keeping the old page.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // No diffing is done, so every visible row is rebound after each replacement.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prescription_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PharmacistConsulationListVo item = items.get(position);
        holder.name.setText(text(item.getName()));
        Long gender = item.getGender();
        // Gender 1 shows 男 and 2 shows 女; null or any other value, such as 3, shows an empty text.
        holder.sex.setText(gender == null ? "" : gender == 1L ? "男" : gender == 2L ? "女" : "");
        // A null age shows nothing; an age of 35 shows "35岁".
        holder.age.setText(item.getAge() == null ? "" : item.getAge() + "岁");
        Long status = item.getPharmacistAuditStatus();
        // Only status 1 and status 2 have their own text and color; null, 0 or any other value
        // falls to the last branch (待审核).
        if (status != null && status == 1L) {
            holder.status.setText("审核通过");
            holder.status.setTextColor(0xFF52CD62);
        } else if (status != null && status == 2L) {
            holder.status.setText("审核驳回");
            holder.status.setTextColor(0xFFF76D6F);
        } else {
            holder.status.setText("待审核");
            holder.status.setTextColor(0xFFFCB33B);
        }
        holder.rx.setText("处方编号：" + text(item.getPrescriptionNo()));
        // A full-width space separates the doctor's name from the department, and a null part
        // becomes empty.
        holder.doctor.setText("开方医生：" + text(item.getDoctorName()) + "　" + text(item.getDoctorDepartmentName()));
        List<String> diagnosis = item.getDiagnosis();
        // The diagnosis list is joined with 、, so ["A", "B"] gives "诊断：A、B"; a null or empty list
        // leaves only the label.
        holder.desc.setText("诊断：" + (diagnosis == null ? "" : String.join("、", diagnosis)));
        holder.time.setText("开方时间：" + text(item.getPrescriptionOpenTime()));
        String remark = item.getPharmacistAuditRejectRemark();
        // The row needs status 2 and a non-empty remark, and the GONE branch is needed because a
        // recycled holder keeps the visibility set by its previous item.
        if (status != null && status == 2L && remark != null && remark.length() > 0) {
            holder.reject.setVisibility(View.VISIBLE);
            holder.reject.setText("驳回原因：" + remark);
        } else {
            holder.reject.setVisibility(View.GONE);
        }
        // A new listener is made on every bind so that the click carries the item now bound to
        // this holder.
        holder.itemView.setOnClickListener(new ReasonClickListener(this, 1, item));
    }

    /**
     * Maps null to an empty string so setText never shows the word "null" from concatenation.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * Looks up the row's views once when the row is inflated, so binding does no findViewById
     * calls.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView sex;
        final TextView age;
        final TextView status;
        final TextView rx;
        final TextView doctor;
        final TextView desc;
        final TextView time;
        final TextView reject;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvPatientName);
            sex = itemView.findViewById(R.id.tvPatientSex);
            age = itemView.findViewById(R.id.tvPatientAge);
            status = itemView.findViewById(R.id.tvStatus);
            rx = itemView.findViewById(R.id.tvRx);
            doctor = itemView.findViewById(R.id.tvDoctor);
            desc = itemView.findViewById(R.id.tvDesc);
            time = itemView.findViewById(R.id.tvTime);
            reject = itemView.findViewById(R.id.tvReject);
        }
    }
}
