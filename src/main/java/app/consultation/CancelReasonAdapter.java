/*
 * RecyclerView adapter that shows cancel reasons as rows, each with a text and a radio icon. Lists
 * are diffed through differ, which the constructor builds with ReasonItemCallback and a shared
 * background executor. getItemCount and onBindViewHolder both read differ's f field, so the row
 * count and the bound item come from the same list. Tapping a row passes that row's CancelReason
 * to onReasonClicked. Selection changes arrive as Boolean payloads that only restyle the row.
 */
package app.consultation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b_2;
import androidx.recyclerview.widget.e_2;
import androidx.recyclerview.widget.h0_2;
import androidx.recyclerview.widget.w1_2;

import com.cyrorio.pharmacist.R;

import diff.ReasonItemCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import recycler.ListUpdateDispatcher;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CancelReasonAdapter extends RecyclerView.Adapter {
    public final e_2 differ;
    public final Function1<CancelReason, Unit> onReasonClicked;

    public CancelReasonAdapter(Function1<CancelReason, Unit> onReasonClicked) {
        ReasonItemCallback itemCallback = new ReasonItemCallback();
        h0_2 listener = new h0_2(this);
        Object mainThreadExecutor = e_2.h;
        ListUpdateDispatcher updateCallback = new ListUpdateDispatcher(9, this);
        // The background diff executor is shared and created once.
        synchronized (b_2.a) {
            if (b_2.b == null) {
                b_2.b = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService executor = b_2.b;
        w1_2 config = new w1_2();
        // The executor and the item callback go into config fields a and b before differ is built
        // from config.
        config.a = executor;
        config.b = itemCallback;
        differ = new e_2(updateCallback, config);
        differ.addListListener(listener);
        this.onReasonClicked = onReasonClicked;
    }

    public final List getCurrentList() {
        return differ.getCurrentList();
    }

    @Override
    public final int getItemCount() {
        return differ.f.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CancelReasonViewHolder viewHolder = (CancelReasonViewHolder) holder;
        CancelReason reason = (CancelReason) differ.f.get(position);
        Function1 callback = onReasonClicked;
        viewHolder.reasonText.setText(reason.text);
        // Mode 0 of ReasonClickListener casts its target to Function1 and calls it with reason.
        // The listener is replaced on each bind, so a recycled row reports its new item.
        viewHolder.itemView.setOnClickListener(new ReasonClickListener(callback, 0, reason));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        CancelReasonViewHolder viewHolder = (CancelReasonViewHolder) holder;
        // 使用差分更新，只更新变化的部分
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position);
            return;
        }
        for (Object payload : payloads) {
            // Payloads other than Boolean are skipped. true shows the selected icon in the primary
            // colour; false shows the unchecked icon in black. If several Booleans arrive, the
            // last one decides.
            if (payload instanceof Boolean) {
                boolean isSelected = (Boolean) payload;
                View itemView = viewHolder.itemView;
                TextView reasonText = viewHolder.reasonText;
                ImageView radioButton = viewHolder.radioButton;
                if (isSelected) {
                    radioButton.setImageResource(R.mipmap.ic_select);
                    reasonText.setTextColor(itemView.getContext().getColor(R.color.colorPrimary));
                    continue;
                }
                radioButton.setImageResource(R.mipmap.ic_unchecked);
                reasonText.setTextColor(itemView.getContext().getColor(android.R.color.black));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cancel_reason, parent, false);
        return new CancelReasonViewHolder(view);
    }
}
