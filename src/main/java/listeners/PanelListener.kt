/*
 * Listener contract that receives a file's presentation model when a panel is shown, hidden or
 * dismissed.
 */
package listeners

import app.model.FileInfoPresentationModel

interface PanelListener {

    fun onShow(fileInfo: FileInfoPresentationModel)

    fun onHide(
        fileInfo: FileInfoPresentationModel
    )

    fun onDismiss(fileInfo: FileInfoPresentationModel)

}
