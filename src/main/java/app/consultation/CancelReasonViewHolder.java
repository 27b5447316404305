/*
 * Holds the two views of one reason row, looked up once per created view so that binding does not
 * search the tree again.
 */
package app.consultation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrorio.pharmacist.R;

public final class CancelReasonViewHolder extends RecyclerView.ViewHolder {
    public final TextView reasonText;
    public final ImageView radioButton;

    public CancelReasonViewHolder(View itemView) {
        super(itemView);
        View textView = itemView.findViewById(R.id.tv_reason_text);
        // The casts throw ClassCastException if the layout's views have other types.
        reasonText = (TextView) textView;
        View imageView = itemView.findViewById(R.id.iv_radio_button);
        radioButton = (ImageView) imageView;
    }
}
