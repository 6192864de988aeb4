/*
 * Named icon assets, each wrapping one Asset shifted by one letter, so IconAssetA holds AssetB.
 * The class is open rather than sealed, so subclasses can exist beyond these objects.
 */
package app.daltetia

import tokens.Asset

open class IconAsset(val asset: Asset) {

    object IconAssetA: IconAsset(Asset.AssetB)

    object IconAssetB: IconAsset(Asset.AssetC)

    object IconAssetC: IconAsset(Asset.AssetD)

    object IconAssetD: IconAsset(Asset.AssetE)

    object IconAssetE: IconAsset(Asset.AssetF)

    object IconAssetF: IconAsset(Asset.AssetG)

    object IconAssetG: IconAsset(Asset.AssetH)

    object IconAssetH: IconAsset(Asset.AssetI)

    object IconAssetI: IconAsset(Asset.AssetJ)

    object IconAssetJ: IconAsset(Asset.AssetK)

    object IconAssetK: IconAsset(Asset.AssetL)
}
