/*
 * Holds the data binding of one withdraw record row so the adapter can fill it.
 */
package com.daldaria.game.withdraw.adapter

import androidx.recyclerview.widget.RecyclerView
import com.daldaria.game.withdraw.databinding.WithdrawItemWithdrawRecordBinding

class WithdrawRecordViewHolder(val binding: WithdrawItemWithdrawRecordBinding) : RecyclerView.ViewHolder(binding.root)
