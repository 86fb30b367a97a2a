/*
 * Requests a native ad from AdMob, Facebook Audience Network or MoPub, fills a layout inflated
 * from options.layoutId with the ad's assets, and hands the filled view to the listener. Each load
 * method builds a network-specific request on the application context taken from AppContextHolder.
 * On success it routes into a companion helper, which populates the views, wraps the view in
 * InterNativeAdData and calls listener.onAdLoaded. Load failures go to listener.onAdRetry with the
 * placement and an error detail, and clicks are forwarded to listener.onAdClicked. The layout is
 * expected to use the shared native_ad_* view ids, and the helpers skip most ids the layout lacks.
 */
package unnamed

import android.content.Context
import com.torteren.call.prank.R
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdChoicesView
import com.facebook.ads.AdError
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.mopub.nativeads.MoPubNative
import com.mopub.nativeads.MoPubStaticNativeAdRenderer
import com.mopub.nativeads.NativeErrorCode
import com.mopub.nativeads.RequestParameters
import com.mopub.nativeads.ViewBinder
import java.util.EnumSet

/**
 * Loads native ads.
 */
class NativeLoader(options: AdsOptions, listener: RequestListener, adFlow: AdFlow) : Loader(options, listener, adFlow){

    /**
     * Load AdMob unified native ad.
     */
    override fun loadAdmobNative() {

        // The two non-null assertions throw NullPointerException if the holder or its application
        // is not set yet, so any load must run after the holder is initialised.
        val context = AppContextHolder.holder!!.application!!.applicationContext

        val adView = UnifiedNativeAdView(context)
        val inflater = LayoutInflater.from(context)
        // Inflating with adView as parent but without attaching gives the root layout params
        // generated by adView, which setNativeContent reads when it finally adds the root to
        // adView.
        val view = inflater.inflate(options.layoutId, adView, false)

        val builder = AdLoader.Builder(context, adFlow.adId).apply {
            // adView is shared with onAdLoaded below, which hands that same view to the listener.
            forUnifiedNativeAd { ad ->

                setNativeContent(context, adView, ad, view)
            }

            withAdListener(object : AdListener() {
                override fun onAdLoaded() {

                    val adResult = InterNativeAdData(listener, options, adFlow.placement)
                    adResult.admobNative = adView
                    listener.onAdLoaded(adResult, adFlow.placement, options)
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    // The numeric error code is appended as text to the retry detail.
                    listener.onAdRetry(adFlow.placement, StringDecryptor.decrypt("") + errorCode, options)
                }

                override fun onAdClicked() {

                    listener.onAdClicked(adFlow.placement, options)
                }
            })
        }

        // The native options carry video options built from an empty VideoOptions builder, so the
        // library's defaults apply.
        builder.withNativeAdOptions(NativeAdOptions.Builder()
                .setVideoOptions(VideoOptions.Builder()
                        .build())
                .build())

        // The request is sent only after the builder is fully configured, and results arrive
        // through the callbacks above.
        builder.build().loadAd(AdRequest.Builder().build())
    }

    /**
     * Load Facebook native ad.
     */
    override fun loadFbNative() {

        val context = AppContextHolder.holder!!.application!!.applicationContext

        val nativeAd = NativeAd(context, adFlow.adId)

        nativeAd.setAdListener(object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
                // Native ad finished downloading all assets
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Native ad failed to load
                listener.onAdRetry(adFlow.placement, StringDecryptor.decrypt("") + adError.errorMessage, options)
            }

            override fun onAdLoaded(ad: Ad) {
                // A callback for a different ad object than the one requested is treated as a
                // retry rather than rendered.
                if (nativeAd !== ad) {

                    listener.onAdRetry(adFlow.placement, StringDecryptor.decrypt(""), options)
                    return
                }

                // Any view registered earlier is cleared before setFbNativeContent registers the
                // new layout.
                nativeAd.unregisterView()
                setFbNativeContent(this@NativeLoader, context, nativeAd)
            }

            override fun onAdClicked(ad: Ad) {
                listener.onAdClicked(adFlow.placement, options)
            }

            override fun onLoggingImpression(ad: Ad) {
                // Native ad impression
            }
        })

        // Request an ad
        nativeAd.loadAd()
    }

    /**
     * Load mopub native.
     */
    override fun loadMopubNative() {

        val context = AppContextHolder.holder!!.application!!.applicationContext

        // Success renders at once through renderMopubNativeView, and failure reports the
        // NativeErrorCode as the retry detail.
        val moPubNative = MoPubNative(context, adFlow.adId ?: "", object : MoPubNative.MoPubNativeNetworkListener {
            override fun onNativeLoad(ad: com.mopub.nativeads.NativeAd) {
                renderMopubNativeView(this@NativeLoader, ad, context)
            }

            override fun onNativeFail(errorCode: NativeErrorCode) {
                listener.onAdRetry(adFlow.placement, StringDecryptor.decrypt("") + errorCode, options)
            }
        })

        // The binder maps the layout's view ids to MoPub's static asset slots, and the renderer
        // uses it when createAdView inflates options.layoutId. The main image is bound to
        // native_ad_media_for_mopub, a different id from the native_ad_media container the other
        // networks fill.
        val viewBinderBuilder: ViewBinder.Builder = ViewBinder.Builder(options.layoutId)

        viewBinderBuilder.mainImageId(R.id.native_ad_media_for_mopub)
        viewBinderBuilder.iconImageId(R.id.native_ad_icon)
        viewBinderBuilder.titleId(R.id.native_ad_title)
        viewBinderBuilder.textId(R.id.native_ad_body)
        viewBinderBuilder.callToActionId(R.id.native_ad_call_to_action)
        viewBinderBuilder.privacyInformationIconImageId(R.id.native_choices_view)

        moPubNative.registerAdRenderer(MoPubStaticNativeAdRenderer(viewBinderBuilder.build()))

        // The request asks for six assets by name.
        val set = EnumSet.of(RequestParameters.NativeAdAsset.TITLE,
                RequestParameters.NativeAdAsset.TEXT, RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                RequestParameters.NativeAdAsset.MAIN_IMAGE, RequestParameters.NativeAdAsset.ICON_IMAGE,
                RequestParameters.NativeAdAsset.STAR_RATING)

        // Keywords from KeywordsProvider are attached to the request together with the desired
        // assets.
        val parameters = RequestParameters.Builder()
                .keywords(KeywordsProvider.getKeywords(context))
                .desiredAssets(set)
                .build()

        moPubNative.makeRequest(parameters)

    }

    companion object {
        /**
         * Populate admob native view after load.
         */
        fun setNativeContent(context: Context, adView: UnifiedNativeAdView, nativeAd: UnifiedNativeAd,
                             adRootView: View) {
            // The ad is attached to adView before its asset views are registered on it.
            adView.setNativeAd(nativeAd)

            // Set the icon view.
            val iconView = adRootView.findViewById<ImageView>(R.id.native_ad_icon)
            // The icon is set only when both the view and the ad's icon exist. Otherwise the icon
            // view stays unregistered.
            if (iconView != null && nativeAd.icon != null) {
                iconView.setImageDrawable(nativeAd.icon.drawable)
                adView.iconView = iconView
            }

            // Set the primary view.
            val primaryView = adRootView.findViewById<TextView>(R.id.native_ad_title)
            if (primaryView != null) {
                primaryView.setText(nativeAd.advertiser)
                adView.headlineView = primaryView
            }

            // Set the secondary view.
            val secondaryView = adRootView.findViewById<TextView>(R.id.native_ad_body)
            if (secondaryView != null) {
                secondaryView.setText(nativeAd.body)
                adView.bodyView = secondaryView
            }

            // Set the cta view; the whole root acts as the call to action.
            val ctaView = adRootView.findViewById<TextView>(R.id.native_ad_call_to_action)
            if (ctaView != null) {
                ctaView.setText(nativeAd.callToAction)
                adView.callToActionView = adRootView
            }

            // Set the media view.
            val viewHolder = adRootView.findViewById<RelativeLayout>(R.id.native_ad_media)
            // The container is cleared and given a fresh ImageView on each call, so repeated
            // population does not stack images. Only the first image is shown, stretched with
            // FIT_XY to fill the container. An ad without images still gets an empty ImageView
            // added.
            if (viewHolder != null) {

                viewHolder.removeAllViews()

                val mediaView = ImageView(context)

                val images = nativeAd.images
                if (images != null && !images.isEmpty()) {
                    val firstImage = images[0]
                    mediaView.setImageDrawable(firstImage.drawable)
                }

                mediaView.scaleType = ImageView.ScaleType.FIT_XY

                viewHolder.addView(mediaView, RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))
            }

            // adView ends up with exactly one child, the populated root, sized from the layout
            // params that root received at inflation.
            adView.removeAllViews()
            adView.addView(adRootView, ViewGroup.LayoutParams(adRootView.layoutParams.width, adRootView.layoutParams.height))
        }

        /**
         * Fill the FB native view after load.
         */
        fun setFbNativeContent(nativeLoader: NativeLoader, context: Context, nativeAd: NativeAd) {
            val inflater = LayoutInflater.from(context)
            // With no parent, the root keeps no layout params from the XML root element.
            val adView = inflater.inflate(nativeLoader.options.layoutId, null)
            // Any exception while populating, including a failed parent cast below, is reported as
            // a retry carrying the exception message, and onAdLoaded is then not called.
            try {
                val adIcon = adView.findViewById<ImageView>(R.id.native_ad_icon)
                val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
                if (nativeAdTitle != null) nativeAdTitle.text = nativeAd.advertiserName
                val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
                if (nativeAdBody != null) nativeAdBody.text = nativeAd.adBodyText
                val nativeAdCallToAction = adView.findViewById<TextView>(R.id.native_ad_call_to_action)
                if (nativeAdCallToAction != null) nativeAdCallToAction.text = nativeAd.adCallToAction
                val adChoicesContainer = adView.findViewById<ImageView>(R.id.native_choices_view)
                // The AdChoices view is created even when the layout has no placeholder. In that
                // case it still gets the click listener but is never added to the layout.
                val adChoicesView = AdChoicesView(context, nativeAd, true)
                if (adChoicesContainer != null) {
                    // Replace the placeholder image with the AdChoices view.
                    val parent = adChoicesContainer.parent as ViewGroup
                    val layoutParams = adChoicesContainer.layoutParams
                    adChoicesContainer.visibility = View.GONE
                    parent.removeView(adChoicesContainer)
                    adChoicesView.layoutParams = layoutParams
                    parent.addView(adChoicesView)
                }
                // A click opens the ad's AdChoices link in a new task kept out of recents.
                // FLAG_ACTIVITY_NEW_TASK is required because context is the application context,
                // not an Activity.
                adChoicesView.setOnClickListener {

                    val chooseIntent = Intent()
                    chooseIntent.action = StringDecryptor.decrypt("")
                    chooseIntent.data = Uri.parse(nativeAd.adChoicesLinkUrl)
                    chooseIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS

                    context.startActivity(chooseIntent)
                }
                val mediaView = adView.findViewById<RelativeLayout>(R.id.native_ad_media)
                // mediaView is the container from the layout, and nativeAdMedia is the MediaView
                // placed in it, or null when the layout has no container.
                val nativeAdMedia: MediaView?
                if (mediaView != null) {
                    nativeAdMedia = MediaView(context)
                    nativeAdMedia.gravity = RelativeLayout.CENTER_IN_PARENT
                    nativeAdMedia.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    mediaView.addView(nativeAdMedia, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                } else {
                    nativeAdMedia = null
                }
                // The whole root is registered for interaction along with the media view and the
                // icon. adIcon is null if the layout lacks that id.
                nativeAd.registerViewForInteraction(adView, nativeAdMedia, adIcon)

                // The wrapper is built and delivered only after registration succeeds, so the
                // listener never receives a half-registered view.
                val adResult = InterNativeAdData(nativeLoader.listener, nativeLoader.options, nativeLoader.adFlow.placement)
                adResult.fbNative = adView
                nativeLoader.listener.onAdLoaded(adResult, nativeLoader.adFlow.placement, nativeLoader.options)

            } catch (e: Exception) {
                nativeLoader.listener.onAdRetry(nativeLoader.adFlow.placement, StringDecryptor.decrypt("") + e.message, nativeLoader.options)
            }
        }

        /**
         * Render mopub native view.
         */
        fun renderMopubNativeView(nativeLoader: NativeLoader, ad: com.mopub.nativeads.NativeAd, context: Context) {
            // Impressions are ignored here, and only clicks are forwarded to the listener.
            ad.setMoPubNativeEventListener(object : com.mopub.nativeads.NativeAd.MoPubNativeEventListener {
                override fun onImpression(view: View?) {

                }

                override fun onClick(view: View?) {
                    nativeLoader.listener.onAdClicked(nativeLoader.adFlow.placement, nativeLoader.options)
                }
            })

            // createAdView inflates through the renderer registered in loadMopubNative, and
            // renderAdView fills the bound assets. prepare then ties the view to the ad so the
            // event listener above receives its callbacks.
            val adView: View = ad.createAdView(context, null)
            ad.renderAdView(adView)
            ad.prepare(adView)
            val mainImage = adView.findViewById<ImageView>(R.id.native_ad_media_for_mopub)

            // The main image is made visible explicitly when the layout contains it, and the safe
            // call skips layouts without that id.
            mainImage?.visibility = View.VISIBLE

            // As with the other networks, the result carries the view in the field for its own
            // network, mopubNative here.
            val adResult = InterNativeAdData(nativeLoader.listener, nativeLoader.options, nativeLoader.adFlow.placement)
            adResult.mopubNative = adView
            nativeLoader.listener.onAdLoaded(adResult, nativeLoader.adFlow.placement, nativeLoader.options)
        }
    }
}
