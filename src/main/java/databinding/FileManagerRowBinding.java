/*
 * Collects the eight views of the file_manager_row merge layout after they are inflated straight
 * into a parent. Because a merge layout has no root of its own, inflate adds the views to the
 * parent and bind searches that parent, which also becomes the binding's root. bind looks the ids
 * up one after another and stops at the first that is absent, reporting it by resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.search.behavior.R;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * View binding of file_manager_row (a merge layout: its views are added to the given parent).
 */
public final class FileManagerRowBinding implements ViewBinding {
    /**
     * Holds the parent the row was merged into, not a view declared by file_manager_row, so
     * getRoot returns that parent.
     */
    private final View rootView;

    public final View invalidIndicator;

    public final ImageView loadingFileBackground;

    public final MaterialProgressBar loadingFileProgressBar;

    public final TextView otherDocumentsComponentFileName;

    public final TextView otherDocumentsComponentFileSize;

    public final ImageView otherDocumentsComponentIcon;

    public final AppCompatImageView otherDocumentsComponentOverflowButton;

    public final View selectedIndicator;

    private FileManagerRowBinding(View rootView, View invalidIndicator, ImageView loadingFileBackground,
            MaterialProgressBar loadingFileProgressBar, TextView otherDocumentsComponentFileName,
            TextView otherDocumentsComponentFileSize, ImageView otherDocumentsComponentIcon,
            AppCompatImageView otherDocumentsComponentOverflowButton, View selectedIndicator) {
        this.rootView = rootView;
        this.invalidIndicator = invalidIndicator;
        this.loadingFileBackground = loadingFileBackground;
        this.loadingFileProgressBar = loadingFileProgressBar;
        this.otherDocumentsComponentFileName = otherDocumentsComponentFileName;
        this.otherDocumentsComponentFileSize = otherDocumentsComponentFileSize;
        this.otherDocumentsComponentIcon = otherDocumentsComponentIcon;
        this.otherDocumentsComponentOverflowButton = otherDocumentsComponentOverflowButton;
        this.selectedIndicator = selectedIndicator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FileManagerRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            // A merge layout cannot be inflated without a parent, so a null parent is rejected
            // before inflating, with the argument name as the message.
            throw new NullPointerException("parent");
        }
        // Passing the parent with no attach flag attaches the merged views to it; bind(parent)
        // then finds them among the parent's children.
        inflater.inflate(R.layout.file_manager_row, parent);
        return bind(parent);
    }

    /**
     * Lookups run in declaration order and the first miss ends the search, so if both
     * loadingFileBackground and selectedIndicator are absent, only loadingFileBackground is named.
     */
    public static FileManagerRowBinding bind(View rootView) {
        int id;
        // Each miss jumps past the constructor to the error below with id still set to the missing
        // view's id.
        missingId: {
            id = R.id.invalidIndicator;
            View invalidIndicator = ViewBindings.findChildViewById(rootView, id);
            if (invalidIndicator == null) {
                break missingId;
            }

            id = R.id.loadingFileBackground;
            ImageView loadingFileBackground = ViewBindings.findChildViewById(rootView, id);
            if (loadingFileBackground == null) {
                break missingId;
            }

            id = R.id.loadingFileProgressBar;
            MaterialProgressBar loadingFileProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingFileProgressBar == null) {
                break missingId;
            }

            id = R.id.otherDocumentsComponentFileName;
            TextView otherDocumentsComponentFileName = ViewBindings.findChildViewById(rootView, id);
            if (otherDocumentsComponentFileName == null) {
                break missingId;
            }

            id = R.id.otherDocumentsComponentFileSize;
            TextView otherDocumentsComponentFileSize = ViewBindings.findChildViewById(rootView, id);
            if (otherDocumentsComponentFileSize == null) {
                break missingId;
            }

            id = R.id.otherDocumentsComponentIcon;
            ImageView otherDocumentsComponentIcon = ViewBindings.findChildViewById(rootView, id);
            if (otherDocumentsComponentIcon == null) {
                break missingId;
            }

            id = R.id.otherDocumentsComponentOverflowButton;
            AppCompatImageView otherDocumentsComponentOverflowButton = ViewBindings.findChildViewById(rootView, id);
            if (otherDocumentsComponentOverflowButton == null) {
                break missingId;
            }

            id = R.id.selectedIndicator;
            View selectedIndicator = ViewBindings.findChildViewById(rootView, id);
            if (selectedIndicator == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root passed in is kept as given,
            // without a cast, since it is the parent rather than a layout root.
            return new FileManagerRowBinding(rootView, invalidIndicator, loadingFileBackground,
                    loadingFileProgressBar, otherDocumentsComponentFileName, otherDocumentsComponentFileSize,
                    otherDocumentsComponentIcon, otherDocumentsComponentOverflowButton, selectedIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
