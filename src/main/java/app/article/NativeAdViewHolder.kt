package app.article

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdUnifiedBinding

/**
 * Row holder for a native ad card, keeping its binding.
 */
class NativeAdViewHolder(val binding: AdUnifiedBinding) : RecyclerView.ViewHolder(binding.root)
