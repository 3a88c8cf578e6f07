/*
 * View binding for the tc_card_link layout. It holds typed references to the link indicator image
 * and the link text view, found by id under a root view. bind checks each id in turn and fails
 * with the resource name of the first view that is missing.
 */
package se.ixtalin.capp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.ixtalin.capp.R;

public final class TcCardLinkBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageViewLinkIndicator;

    @NonNull
    public final TextView textviewLink;

    /**
     * Private, so instances come only from bind, after both views were found.
     */
    private TcCardLinkBinding(@NonNull View rootView, @NonNull ImageView imageViewLinkIndicator,
        @NonNull TextView textviewLink) {
        this.rootView = rootView;
        this.imageViewLinkIndicator = imageViewLinkIndicator;
        this.textviewLink = textviewLink;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TcCardLinkBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked at runtime because the @NonNull annotation does not stop a null argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The layout is inflated into parent and attached to it, so parent itself becomes the root
        // that bind searches.
        inflater.inflate(R.layout.tc_card_link, parent);
        return bind(parent);
    }

    @NonNull
    public static TcCardLinkBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves the block with id still naming the missing view, and only a
        // full match returns.
        missingId: {
            id = R.id.image_view_link_indicator;
            ImageView imageViewLinkIndicator = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLinkIndicator == null) {
                break missingId;
            }

            id = R.id.textview_link;
            TextView textviewLink = ViewBindings.findChildViewById(rootView, id);
            if (textviewLink == null) {
                break missingId;
            }

            return new TcCardLinkBinding(rootView, imageViewLinkIndicator, textviewLink);
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
