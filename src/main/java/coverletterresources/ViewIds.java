/*
 * Exposes twenty-three view ids from the app.search.behavior R class as static int fields of this
 * package. Each value is only forwarded, so a renamed or removed R member breaks compilation here
 * until the field is changed to match.
 */
package coverletterresources;

import app.search.behavior.R;

/**
 * Holds view id resource ids, each equal to the R member of the same name.
 */
public final class ViewIds {
    /**
     * Divider ids exist for the attach, edit, preview and rename-file blocks and for the header,
     * but a delete block has no divider id.
     */
    public static final int clManagementAttachBlockDivider = R.id.clManagementAttachBlockDivider;
    public static final int clManagementAttachOrSaveImageView = R.id.clManagementAttachOrSaveImageView;
    public static final int clManagementAttachOrSaveSwitch = R.id.clManagementAttachOrSaveSwitch;
    public static final int clManagementButtonContainer = R.id.clManagementButtonContainer;
    public static final int clManagementDeleteImageView = R.id.clManagementDeleteImageView;
    /**
     * Delete, edit, preview and rename-file each have an ImageView id and a separate NextImageView
     * id, so the two views of a block are looked up separately.
     */
    public static final int clManagementDeleteNextImageView = R.id.clManagementDeleteNextImageView;
    public static final int clManagementEditBlockDivider = R.id.clManagementEditBlockDivider;
    public static final int clManagementEditImageView = R.id.clManagementEditImageView;
    public static final int clManagementEditNextImageView = R.id.clManagementEditNextImageView;
    public static final int clManagementHeaderDivider = R.id.clManagementHeaderDivider;
    public static final int clManagementImageBlock = R.id.clManagementImageBlock;
    public static final int clManagementPreviewBlockDivider = R.id.clManagementPreviewBlockDivider;
    public static final int clManagementPreviewImageView = R.id.clManagementPreviewImageView;
    public static final int clManagementPreviewNextImageView = R.id.clManagementPreviewNextImageView;
    public static final int clManagementRenameFileBlockDivider = R.id.clManagementRenameFileBlockDivider;
    public static final int clManagementRenameFileImageView = R.id.clManagementRenameFileImageView;
    public static final int clManagementRenameFileNextImageView = R.id.clManagementRenameFileNextImageView;
    public static final int clManagementRenameFileTitle = R.id.clManagementRenameFileTitle;
    public static final int clManagementSubtitle = R.id.clManagementSubtitle;
    public static final int clManagementTitle = R.id.clManagementTitle;
    public static final int clManagementToolbar = R.id.clManagementToolbar;
    /**
     * These two ids lack the clManagement prefix but come from the same R.id class as the rest.
     */
    public static final int renameCoverLetterInput = R.id.renameCoverLetterInput;
    public static final int renameCoverLetterLayout = R.id.renameCoverLetterLayout;
}
