/*
 * Feeds a RecyclerView with a mixed list of articles, custom sponsored entries and Google native
 * ads, choosing one of five integer view types per row. getItemViewType picks the type from the
 * item's class and, for articles, from the headerEnabled flag, the news score and whether the row
 * above shares its group and batch. onCreateViewHolder maps that type to a binding and holder, and
 * onBindViewHolder fills the holder according to its class. The whole list lives in items, which
 * updateData replaces through a DiffUtil pass, and every card reads the view model's larger-font
 * flag and favourite state at bind time.
 */
package app.article

import app.databinding.AdUnifiedBinding
import binding.ItemBinding
import app.databinding.ItemGroupBinding
import app.databinding.ItemSmallBinding
import app.diff.Calculator
import app.settings.ScrollHandler
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.calnonex.news.R
import com.calnonex.news.model.CustomAd
import com.calnonex.news.model.DisplayArticle
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Taps are forwarded by purpose: articleAdListener gets taps on a whole card, while linkListener,
 * shareListener and favoriteListener get taps on those buttons. Every handler receives the tapped
 * item; all but favoriteListener also receive this adapter, and favoriteListener receives the
 * holder instead.
 */
class ArticleAdapter(
    private val headerEnabled: Boolean,
    private val articleAdListener : ArticleActionHandler,
    private val linkListener : ArticleActionHandler,
    private val shareListener : ArticleActionHandler,
    private val favoriteListener : ArticleActionHandler,
    private val customAdDisplayed : MainActivityLambda,
    val articleDisplayListener : MainActivityLambda,
    private val viewModel: ArticleViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView and null until the adapter is first attached; nothing in
     * this class resets it.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Gives read access from outside to the private customAdDisplayed lambda passed to the
     * constructor.
     */
    val customAdDisplayedListener get() = customAdDisplayed
    /**
     * Backing list for every position lookup. Elements must be DisplayArticle, CustomAd or
     * NativeAd, since getItemViewType throws IllegalArgumentException for anything else. Replace
     * it through updateData so that RecyclerView is told what changed.
     */
    var items: List<Any> = emptyList()
    /**
     * View type codes: 0 is the full article card (written as a bare literal below), 1 the small
     * card, 2 the grouped one-line row, 3 the custom sponsored card and 4 the native ad.
     * getItemViewType and onCreateViewHolder must agree on these values.
     */
    val articleType = 1
    private val groupedArticleType = 2

    private val customAdType = 3
    private val nativeAdType = 4
    val itemIdOffset = 1010L

    override fun getItemCount(): Int = items.size
    /**
     * For articles the type depends on the row above, so inserting, removing or reordering an
     * article can change which type the article below it should get.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            // Every article uses the full card when the flag is set
            headerEnabled && item is DisplayArticle -> 0
            // Without the flag, an article joins the group of the one directly above it when both
            // group and grouping_batch match. Otherwise a news_score above 90 picks the full card,
            // and 90 or below picks the small card. For example, two consecutive articles with
            // scores 95 and 80 in the same group and batch give types 0 and 2, while the same pair
            // in different batches gives 0 and 1.
            item is DisplayArticle -> {
                val currentArticle= items[position] as DisplayArticle
                // The row above must itself be an article; a CustomAd or NativeAd above it, or
                // being the first row, starts a new group.
                if(position>0 && items[position-1] is DisplayArticle){
                    val articleAbove= items[position-1] as DisplayArticle
                    // Grouping ignores the score: once group and batch match, even a high-scoring
                    // article gets the grouped row.
                    if (articleAbove.group==currentArticle.group && articleAbove.grouping_batch==currentArticle.grouping_batch){
                        groupedArticleType

                    }else{
                        if (currentArticle.news_score <= 90){
                            articleType
                        }
                        else{
                            0
                        }
                    }
                }
                else{
                    if (currentArticle.news_score <= 90){
                        articleType
                    }
                    else{
                        0
                    }
                }
            }
            item is CustomAd -> customAdType
            item is NativeAd -> nativeAdType
            else -> throw IllegalArgumentException("Invalid item type at position: $position")
        }
    }
    val pendingEntries = mutableMapOf<Int, Long>()
    val registeredEntries = mutableMapOf<Int, Long>()

    /**
     * Keeps a reference to the attached [RecyclerView] and registers a listener on it.
     *
     * @param recyclerView the recycler view this adapter is attached to
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
        // A new ScrollHandler is created on each attach and is handed this adapter, through which
        // it can reach the public members such as items and recyclerView.
        recyclerView.addOnScrollListener(ScrollHandler(2, this))
    }

    /**
     * Binds by holder class rather than by view type. Each branch casts the item to the class that
     * its view type was chosen for, so the holder and the item at the same position always come
     * from the same getItemViewType decision.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is NativeAdHolder -> {
                // Full card: a title with an optional language tag, a source and date line, an
                // image, a summary, and link, share and favourite buttons, each sized by the
                // larger-font setting.
                item as DisplayArticle
                // When a language code exists, the title is built as a spannable: the title in
                // black, a space, then the code in dark green at 70% size raised as superscript.
                // For example, a title Storm with code EN reads Storm followed by a small raised
                // EN.
                if (item.language_code.isNotEmpty()) {
                    // add the lang code as superscript at the end of the title
                    val spannable1 = SpannableString(item.title)
                    spannable1.setSpan(
                        ForegroundColorSpan(holder.binding.root.context.getColor(R.color.black)),
                        0,
                        spannable1.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val superscriptSpan = RelativeSizeSpan(0.7f)  // 70% of the original size
                    val superscriptMove = SuperscriptSpan()  // Raises the text
                    val spannable2 = SpannableString(item.language_code)
                    spannable2.setSpan(
                        ForegroundColorSpan(
                            holder.binding.root.context.getColor(
                                R.color.darkGreen
                            )
                        ),
                        0,
                        spannable2.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable2.setSpan(
                        superscriptSpan, 0,
                        spannable2.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable2.setSpan(
                        superscriptMove, 0,
                        spannable2.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // The builder keeps each part's spans, so only the code is small and raised
                    // while the title keeps its full size.
                    val final_title= SpannableStringBuilder().apply {
                    append(spannable1)
                    append(" ")
                    append(spannable2)}
                    holder.binding.title.text = final_title
                }else{
                    holder.binding.title.text = item.title
                }
                // getDimension already returns pixels for the current display, so COMPLEX_UNIT_PX
                // applies the size without scaling it a second time. A null largerFont value
                // counts as the normal size.
                holder.binding.title.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    if (viewModel.largerFont.value==true) holder.binding.date.resources.getDimension(
                        R.dimen.large_article_title
                    ) else holder.binding.date.resources.getDimension(R.dimen.article_title)
                )
                // Source and date are joined by a single space into one line.
                holder.binding.date.text = "${item.organization} ${item.publish_date}"
                holder.binding.date.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    if (viewModel.largerFont.value==true) holder.binding.date.resources.getDimension(
                        R.dimen.large_article_sub) else holder.binding.date.resources.getDimension(
                        R.dimen. small_article_sub
                    ))

                // Calculate width 95% of the screen width for the reduced width
                val reducedWidth = (holder.binding.root.context.resources.displayMetrics.widthPixels * 0.95).toInt()
                // Example: on a screen 1080 pixels wide, reducedWidth is 1026, which is the width
                // requested from Glide; SIZE_ORIGINAL leaves the height unconstrained.
                if (!item.image_url.isNullOrEmpty()) {
                    holder.binding.image.visibility = View.VISIBLE
                    val imageView = holder.binding.image
                    // Tag the view with its URL and clear the previous image
                    imageView.tag = item.image_url
                    // The tag is written before loading so the callback below can tell whether
                    // this view was rebound to another article while the download ran. Clearing
                    // the drawable stops a recycled view from showing the previous row's picture
                    // in the meantime.
                    imageView.setImageDrawable(null)
                    // The bitmap goes to a CustomTarget rather than straight into the ImageView,
                    // so this code decides whether to apply it. DiskCacheStrategy.ALL caches both
                    // the downloaded data and the resized result.
                    Glide.with(imageView.context)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(item.image_url)
                        .override(reducedWidth, Target.SIZE_ORIGINAL)
                        .into(object : CustomTarget<Bitmap>(reducedWidth, Target.SIZE_ORIGINAL) {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // Ensure the ImageView is still associated with the same URL
                                if (imageView.tag == item.image_url) {
                                    // A stale result whose URL no longer matches the view's tag is
                                    // dropped, so a late download cannot overwrite the image of
                                    // the article now bound to this view.
                                    imageView.setImageBitmap(resource)
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // Optional handling when the target is cleared
                            }
                        })
                } else {
                    // With no image URL, the view is hidden and its tag reset, so any load still
                    // running for an earlier article fails the tag check and is ignored.
                    holder.binding.image.visibility = View.GONE
                    holder.binding.image.tag = null
                    holder.binding.image.setImageDrawable(null)

                }
                // The link's top constraint follows the summary: it sits below the summary when
                // one is shown, and below the image otherwise.
                if (!item.summary.isNullOrEmpty()) {
                    holder.binding.summary.visibility = View.VISIBLE
                    holder.binding.summary.text = item.summary
                    holder.binding.summary.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        if (viewModel.largerFont.value==true) holder.binding.date.resources.getDimension(
                            R.dimen.large_article_body
                        ) else holder.binding.date.resources.getDimension(R.dimen. small_article_body)
                    )
                    // The changed params are assigned back to the view, which makes it lay out
                    // again with the new constraint.
                    val params = holder.binding.link.layoutParams as ConstraintLayout.LayoutParams
                    params.topToBottom = holder.binding.summary.id
                    holder.binding.link.layoutParams = params
                } else {
                    holder.binding.summary.visibility = View.GONE
                    val params = holder.binding.link.layoutParams as ConstraintLayout.LayoutParams
                    params.topToBottom = holder.binding.image.id
                    holder.binding.link.layoutParams = params
                }

                // Inside these lambdas this refers to the adapter, so the link and share handlers
                // receive the article and this adapter.
                holder.binding.link.setOnClickListener {
                    linkListener.articleClickListener(item, this)
                }
                holder.binding.link.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    if (viewModel.largerFont.value==true) holder.binding.date.resources.getDimension(
                        R.dimen.large_article_sub
                    ) else holder.binding.date.resources.getDimension(R.dimen. small_article_sub)
                )
                holder.binding.share.setOnClickListener {
                    shareListener.articleClickListener(item, this)
                }
                holder.binding.share.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    if (viewModel.largerFont.value==true) holder.binding.date.resources.getDimension(
                        R.dimen.large_article_sub
                    ) else holder.binding.date.resources.getDimension(R.dimen. small_article_sub)
                )
                // Set the click listener for the favorite button
                holder.binding.favorite.setOnClickListener { favoriteListener.articleClickListener(item, holder) }
                // Set text size for favorite button
                holder.binding.favorite.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    if (viewModel.largerFont.value==true) holder.binding.date.resources.getDimension(
                        R.dimen.large_article_sub
                    ) else holder.binding.date.resources.getDimension(R.dimen.small_article_sub)
                )

                // Update the UI based on whether the item is favorited
                val isFavorited = viewModel.isFavorite(item)
                // The favourite state is read from the view model on every bind, so a change shows
                // up only when the row is bound again. A favourite gets the remove icon and label;
                // any other article gets the add icon and label.
                if (isFavorited) {
                    // Set the compound drawable with the "remove" icon
                    holder.binding.favorite.setCompoundDrawablesWithIntrinsicBounds(
                        holder.itemView.context.getDrawable(R.drawable.visibility_off),
                        null, null, null
                    )
                    holder.binding.favorite.text = holder.itemView.context.getString(R.string.remove_favorite)
                } else {
                    // Set the compound drawable with the "add" icon
                    holder.binding.favorite.setCompoundDrawablesWithIntrinsicBounds(
                        holder.itemView.context.getDrawable(R.drawable.favorite),
                        null, null, null
                    )
                    holder.binding.favorite.text = holder.itemView.context.getString(R.string.add_favorite)
                }

                // Set the click listener for the entire root view (open article)
                holder.binding.root.setOnClickListener {
                    // A tap on the card outside the buttons goes to articleAdListener with the
                    // article.
                    articleAdListener.articleClickListener(item, this)
                }

            }
            is BannerAdHolder -> {
                // Small card: the same fields as the full card, but the title and summary take
                // their sizes from the small and thumbnail dimensions, and the image is loaded
                // straight into the ImageView.
                item as DisplayArticle
                if (item.language_code.isNotEmpty()) {
                    // add the lang code as superscript at the end of the title
                    val spannable1 = SpannableString(item.title)
                    spannable1.setSpan(
                        ForegroundColorSpan(holder.binding.root.context.getColor(R.color.black)),
                        0,
                        spannable1.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val superscriptSpan = RelativeSizeSpan(0.7f)  // 70% of the original size
                    val superscriptMove = SuperscriptSpan()  // Raises the text
                    val spannable2 = SpannableString(item.language_code)
                    spannable2.setSpan(
                        ForegroundColorSpan(
                            holder.binding.root.context.getColor(
                                R.color.darkGreen
                            )
                        ),
                        0,
                        spannable2.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable2.setSpan(
                        superscriptSpan, 0,
                        spannable2.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable2.setSpan(
                        superscriptMove, 0,
                        spannable2.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val final_title= SpannableStringBuilder().apply {
                        append(spannable1)
                        append(" ")
                        append(spannable2)}
                    holder.binding.title.text = final_title

                }else{
                    holder.binding.title.text = item.title
                }
                // The title uses small_article_title here, whereas the full card uses
                // article_title.
                holder.binding.title.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    if (viewModel.largerFont.value == true) {
                        holder.binding.title.resources.getDimension(R.dimen.large_article_title)
                    } else {
                        holder.binding.title.resources.getDimension(R.dimen. small_article_title)
                    }
                )
                holder.binding.date.text = "${item.organization} ${item.publish_date}"
                holder.binding.date.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    if (viewModel.largerFont.value==true) holder.binding.date.resources.getDimension(
                        R.dimen.large_article_sub
                    ) else holder.binding.date.resources.getDimension(R.dimen. small_article_sub)
                )
                if (!item.image_url.isNullOrEmpty()) {
                    holder.binding.image.visibility = View.VISIBLE
                    // Glide ties this load to the ImageView, so a later load into the same view
                    // replaces the earlier request.
                    holder.binding.image.tag = item.image_url
                    holder.binding.image.setImageDrawable(null) // Clear the previous image

                    Glide.with(holder.binding.image.context)
                        .load(item.image_url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.binding.image)
                }
                else {
                    // Without an image the summary is hidden here as well, but the next block
                    // shows it again when it has text.
                    holder.binding.image.visibility = View.GONE
                    holder.binding.image.tag = null
                    holder.binding.image.setImageDrawable(null) // Clear the previous image
                    holder.binding.summary.visibility = View.GONE
                }
                // Together with the image block, this means a summary without an image shows only
                // the text, while an image without a summary hides both. The image therefore
                // appears only when both an image URL and a summary are present.
                if (!item.summary.isNullOrEmpty()){
                    holder.binding.summary.visibility = View.VISIBLE
                    holder.binding.summary.text = item.summary
                    holder.binding.summary.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        if (viewModel.largerFont.value==true) holder.binding.summary.resources.getDimension(
                            R.dimen.large_thumbnail_body
                        ) else holder.binding.summary.resources.getDimension(R.dimen. small_thumbnail_body)
                    )
                } else{
                    holder.binding.summary.visibility = View.GONE
                    holder.binding.image.visibility = View.GONE
                    holder.binding.image.tag = null
                    holder.binding.image.setImageDrawable(null)
                }

                // The button handlers and the font rules match the full card, with every size read
                // from the view being sized.
                holder.binding.link.setOnClickListener {
                    linkListener.articleClickListener(item, this)
                }
                holder.binding.link.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    if (viewModel.largerFont.value==true) holder.binding.link.resources.getDimension(
                        R.dimen.large_article_sub
                    ) else holder.binding.link.resources.getDimension(R.dimen. small_article_sub)
                )
                holder.binding.share.setOnClickListener {
                    shareListener.articleClickListener(item, this)
                }
                holder.binding.share.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    if (viewModel.largerFont.value==true) holder.binding.share.resources.getDimension(
                        R.dimen.large_article_sub
                    ) else holder.binding.share.resources.getDimension(R.dimen. small_article_sub)
                )


                // Set the click listener for the favorite button
                holder.binding.favorite.setOnClickListener { favoriteListener.articleClickListener(item, holder) }

                // Set text size for favorite button
                holder.binding.favorite.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    if (viewModel.largerFont.value==true) holder.binding.favorite.resources.getDimension(
                        R.dimen.large_article_sub
                    ) else holder.binding.favorite.resources.getDimension(R.dimen.small_article_sub)
                )

                // Update the UI based on whether the item is favorited
                val isFavorited = viewModel.isFavorite(item)
                if (isFavorited) {
                    // Set the compound drawable with the "remove" icon
                    holder.binding.favorite.setCompoundDrawablesWithIntrinsicBounds(
                        holder.itemView.context.getDrawable(R.drawable.visibility_off),
                        null, null, null
                    )
                    holder.binding.favorite.text = holder.itemView.context.getString(R.string.remove_favorite)
                } else {
                    // Set the compound drawable with the "add" icon
                    holder.binding.favorite.setCompoundDrawablesWithIntrinsicBounds(
                        holder.itemView.context.getDrawable(R.drawable.favorite),
                        null, null, null
                    )
                    holder.binding.favorite.text = holder.itemView.context.getString(R.string.add_favorite)
                }

                holder.binding.root.setOnClickListener {
                    articleAdListener.articleClickListener(item, this)
                }
            }
            is LayoutAdHolder -> {
                // Grouped row: one line made of the source, two spaces and the title, with no
                // image or buttons. The title is sized from the grouped dimensions, and a tap
                // anywhere on the row opens the article through articleAdListener.
                item as DisplayArticle
                holder.binding.title.text = "${item.organization}  ${item.title}"
                holder.binding.title.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    if (viewModel.largerFont.value==true) holder.binding.title.resources.getDimension(R.dimen.large_grouped_title) else holder.binding.title.resources.getDimension(R.dimen.small_grouped_title)
                )
                val layoutListener = View.OnClickListener {
                    articleAdListener.articleClickListener(item, this)
                }
                holder.binding.root.setOnClickListener(layoutListener)
            }
            is InterstitialAdHolder -> {
                // The custom sponsored card reuses the full card's binding. It shows only the
                // campaign image and a sponsored label in the date line, and it hides every
                // article field.
                holder.binding.apply {
                    item as CustomAd
                    // Calculate width 95% of the screen width for the reduced width
                    val reducedWidth = (root.context.resources.displayMetrics.widthPixels * 0.95).toInt()

                    // Image loading follows the full card: a bitmap at 95% of the screen width
                    // goes into a CustomTarget, guarded by the campaign image tag so that a slow
                    // load does not land on a rebound view.
                    if (item.campaign_image.isNotEmpty()) {
                        image.visibility = View.VISIBLE
                        image.tag = item.campaign_image
                        image.setImageDrawable(null) // Clear the previous image
                        Glide.with(image.context)
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(item.campaign_image)
                            .override(reducedWidth, Target.SIZE_ORIGINAL)
                            .into(object : CustomTarget<Bitmap>(reducedWidth, Target.SIZE_ORIGINAL) {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    // Ensure the ImageView is still associated with the same URL
                                    if (holder.binding.image.tag == item.campaign_image) {
                                        holder.binding.image.setImageBitmap(resource)
                                    }
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                    // Optional handling when the target is cleared
                                }
                            })
                    } else {
                        image.visibility = View.GONE
                        image.tag = null
                        image.setImageDrawable(null) // Clear the previous image
                    }

                    // The date line carries the sponsored label, sized by the same larger-font
                    // rule as the article cards.
                    date.text = root.context.getString(R.string.sponsored_title)
                    date.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        if (viewModel.largerFont.value==true) date.resources.getDimension(R.dimen.large_article_sub) else date.resources.getDimension(R.dimen. small_article_sub)
                    )
                    // Hide the article fields that a custom ad does not use
                    title.visibility = View.GONE
                    link.visibility = View.GONE
                    share.visibility = View.GONE
                    favorite.visibility = View.GONE
                    summary.visibility = View.GONE
                    // Inside binding.apply, this refers to the binding, so the adapter is named as
                    // this@ArticleAdapter; a tap passes the CustomAd to articleAdListener.
                    root.setOnClickListener {
                        articleAdListener.articleClickListener(item, this@ArticleAdapter)
                    }
                }

            }

            is NativeAdViewHolder -> {
                // Native ad: each asset view is registered with the root ad view before its
                // content is filled. setNativeAd is called last, so the ad is attached to views
                // that are already registered and filled.
                item as NativeAd
                holder.binding.apply {
                    root.visibility = View.VISIBLE
                    // Register the asset views with the native ad view.
                    root.mediaView = media
                    root.headlineView = headline
                    root.bodyView = body
                    root.callToActionView = callToAction
                    root.iconView = icon
                    root.priceView = price
                    root.starRatingView = rating
                    root.storeView = store
                    root.advertiserView = advertiser

                    // The headline is always set, and the media content is set only when its
                    // getter returns a value. Each optional value after this point is
                    // null-checked, and a null hides its view.
                    headline.text = item.e()
                    item.g()?.let {
                        media.setMediaContent(it)
                    }

                    // Optional assets are hidden when missing.
                    if (item.c() == null) {
                        // INVISIBLE keeps the empty view's space so the layout keeps its shape;
                        // only the icon uses GONE, which collapses its space.
                        body.visibility = View.INVISIBLE
                    } else {
                        body.visibility = View.VISIBLE
                        body.text = item.c()
                    }

                    if (item.d() == null) {
                        callToAction.visibility = View.INVISIBLE
                    } else {
                        callToAction.visibility = View.VISIBLE
                        callToAction.text = item.d()
                    }

                    if (item.f() == null) {
                        icon.visibility = View.GONE
                    } else {
                        icon.setImageDrawable(item.f()?.y as Drawable?)
                        icon.visibility = View.VISIBLE
                    }

                    if (item.h() == null) {
                        price.visibility = View.INVISIBLE
                    } else {
                        price.visibility = View.VISIBLE
                        price.text = item.h()
                    }

                    if (item.k() == null) {
                        store.visibility = View.INVISIBLE
                    } else {
                        store.visibility = View.VISIBLE
                        store.text = item.k()
                    }

                    if (item.j() == null) {
                        rating.visibility = View.INVISIBLE
                    } else {
                        // The null check just above is what makes the !! assertion hold, and the
                        // value is converted to Float before it is given to the RatingBar.
                        rating.rating = item.j()!!.toFloat()
                        rating.visibility = View.VISIBLE
                    }

                    if (item.b() == null) {
                        advertiser.visibility = View.INVISIBLE
                    } else {
                        advertiser.text = item.b()
                        advertiser.visibility = View.VISIBLE
                    }

                    root.setNativeAd(item)

                }
            }
        }
    }

    /**
     * Maps each view type code to its binding and holder. Codes 0 and customAdType both use
     * ItemBinding but get different holder classes, and RecyclerView keeps recycled views in
     * separate pools by type, so a sponsored card with its hidden fields is not reused for an
     * article.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {

            0 -> {
                val binding = ItemBinding.inflate(inflater, parent)
                NativeAdHolder(this, binding)
            }

            articleType -> {
                // attachToParent is false because RecyclerView adds the item view itself; the
                // parent is still passed so that the layout's root params are resolved against it.
                val binding =
                    ItemSmallBinding.inflate(inflater, parent, false)
                BannerAdHolder(this, binding)
            }

            groupedArticleType -> {
                val binding =
                    ItemGroupBinding.inflate(inflater, parent, false)
                LayoutAdHolder(this, binding)
            }



            customAdType -> {
                val binding = ItemBinding.inflate(inflater, parent)
                InterstitialAdHolder(this, binding)
            }

            nativeAdType -> {
                // The ad layout is inflated directly with attachToParent false and then bound to
                // its generated binding.
                val view = inflater.inflate(R.layout.ad_unified, parent, false)
                NativeAdViewHolder(AdUnifiedBinding.bind(view))
            }

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }
    /**
     * When a row is recycled, the Glide request for the image view of the three holder types that
     * load pictures is cleared. Grouped rows and native ads are not handled here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Check the view type using ViewHolder instance
    when (holder) {
            is NativeAdHolder -> {
                Glide.with(holder.binding.root.context.applicationContext).clear(holder.binding.image)
            }
            is InterstitialAdHolder -> {
                Glide.with(holder.binding.root.context.applicationContext).clear(holder.binding.image)
            }
            is BannerAdHolder -> {
                // The small card's load went into the ImageView itself, so clearing that view
                // cancels a pending load and releases its bitmap.
                Glide.with(holder.binding.root.context.applicationContext).clear(holder.binding.image)
            }
        }
    }

    /**
     * Replaces the list and tells RecyclerView only what changed. calculateDiff runs synchronously
     * on the calling thread over the old and new lists. items must be swapped before
     * dispatchUpdatesTo, because the notifications it sends lead RecyclerView to call
     * getItemCount, getItemViewType and onBindViewHolder, which must already see the new list.
     */
    fun updateData(newData: List<Any>) {
    val diffCallback = Calculator(items, newData)
    val diffResult  = DiffUtil.calculateDiff(diffCallback)
    items= newData
    diffResult.dispatchUpdatesTo(this)
}
}
