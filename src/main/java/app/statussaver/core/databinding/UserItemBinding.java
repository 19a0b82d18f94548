/*
 * Holds one user row's clickable layout, avatar image and name text, looked up by id under the
 * row's root so the adapter binds a row without searching again.
 */
package app.statussaver.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calroza.snaptubevidmatevideodownloader.R;

/**
 * Binding for item_user_list, one user row.
 */
public class UserItemBinding extends ViewDataBinding {

    public final View itemLayout;
    public final ImageView avatarImage;
    public final TextView nameText;

    public UserItemBinding(View root) {
        super(root);
        itemLayout = root.findViewById(R.id.itemLayout);
        avatarImage = root.findViewById(R.id.avatarImage);
        nameText = root.findViewById(R.id.nameText);
    }
}
