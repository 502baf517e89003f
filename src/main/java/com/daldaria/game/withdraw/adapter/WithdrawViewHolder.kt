/*
 * Holds the data binding of one withdraw option row for the adapter.
 */
package com.daldaria.game.withdraw.adapter

import androidx.recyclerview.widget.RecyclerView
import com.daldaria.game.withdraw.databinding.WithdrawItemWithdrawBinding

class WithdrawViewHolder(val binding: WithdrawItemWithdrawBinding) : RecyclerView.ViewHolder(binding.root)
