/*
 * Lists withdraw records followed by one footer row, so the item count is one more than the record
 * count and an empty list shows only the footer. setList diffs records by id to decide identity
 * and by equality to decide content, dispatches the changes, and then swaps in the new list. The
 * footer is not part of the diff; it stays after the last record.
 */
package com.daldaria.game.withdraw.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.daldaria.game.withdraw.databinding.WithdrawItemWithdrawRecordBinding
import app.withdraw.model.WithdrawRecord

class WithdrawRecordAdapter() : RecyclerView.Adapter<WithdrawRecordViewHolder>() {

    private var records = listOf<WithdrawRecord>()

    override fun onBindViewHolder(holder: WithdrawRecordViewHolder, position: Int) {
        // The last position is the footer: it sets bottom and clears the record so that no data
        // from a recycled holder remains visible.
        if (position == itemCount - 1) {
            holder.binding.bottom = true
            holder.binding.withdrawRecord = null
        } else {
            holder.binding.bottom = false
            val withdrawRecord = records[position]
            holder.binding.withdrawRecord = records[position]
            // Codes 0 to 4 map to in progress, success, failure, under review and rejected; any
            // other code is shown as failure.
            val status: String = when (withdrawRecord.status) {
                0 -> "提现进行中"
                1 -> "提现成功"
                2 -> "提现失败"
                3 -> "提现审核中"
                4 -> "提现拒绝"
                else -> "提现失败"
            }
            holder.binding.tvStatus.setText(status)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawRecordViewHolder {
        val dataBinding = WithdrawItemWithdrawRecordBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        )
        return WithdrawRecordViewHolder(dataBinding)
    }

    /**
     * 采用 Diff 比较更新列表
     */
    fun setList(withdrawRecordList: List<WithdrawRecord>) {
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getNewListSize(): Int {
                return withdrawRecordList.size
            }

            override fun getOldListSize(): Int {
                return records.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return records.get(oldItemPosition).id == withdrawRecordList.get(newItemPosition).id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Contents compare every field, so a kept record whose status changes is rebound.
                return records.get(oldItemPosition) == withdrawRecordList.get(newItemPosition)
            }
        }, true)
        // 自动 自动 自动 更新 Adapter
        result.dispatchUpdatesTo(this)
        records = withdrawRecordList
    }

    override fun getItemCount(): Int {
        // The extra item is the footer row.
        return records.size + 1
    }
}
