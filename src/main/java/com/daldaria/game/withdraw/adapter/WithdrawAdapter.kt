/*
 * Shows a list of withdraw options with at most one of them selected, and reports selection
 * changes to an optional listener. setList diffs the new list against the held one, keeps or
 * resets the selected index, and then reselects it through selectItem. A tap or a selectItem call
 * repaints only the old and new rows by sending the "selected" payload. The three-argument
 * onBindViewHolder turns that payload into a checkbox update instead of a full rebind.
 */
package com.daldaria.game.withdraw.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.daldaria.game.withdraw.R
import com.daldaria.game.withdraw.databinding.WithdrawItemWithdrawBinding
import app.withdraw.model.WithdrawInfo

class WithdrawAdapter : RecyclerView.Adapter<WithdrawViewHolder>() {
    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }
    /**
     * Positions in every callback refer to this list, which only setList replaces.
     */
    private var withdrawInfos = listOf<WithdrawInfo>()
    /**
     * Index of the selected row, or -1 before any selection; only this class can change it.
     */
    var selectedPosition = -1
        private set
    var itemSelectedListener: OnItemSelectedListener? = null

    override fun onBindViewHolder(holder: WithdrawViewHolder, position: Int) {
        val withdrawInfo = withdrawInfos[position]
        holder.binding.withdrawInfo = withdrawInfo
        holder.binding.setSelected(selectedPosition == position)
        // Reads holder.adapterPosition at click time rather than the bound position, because a
        // diff can move the row after it was bound; tapping the row that is already selected does
        // nothing.
        holder.binding.root.setOnClickListener(View.OnClickListener { v -> //防止重复点击
            if (selectedPosition != holder.adapterPosition) {
                if (selectedPosition != -1) {
                    notifyItemChanged(selectedPosition, "selected")
                }
                selectedPosition = holder.adapterPosition
                notifyItemChanged(holder.adapterPosition, "selected")
                if (itemSelectedListener != null) {
                    itemSelectedListener!!.onItemSelected(holder.adapterPosition)
                }
            }
        })
        // A total of -1 is shown as unlimited; otherwise the count shown is total minus speed,
        // e.g. total 5 and speed 2 give 3.
        val time: String = if (withdrawInfo.total == -1) {
            "无限"
        } else {
            (withdrawInfo.total - withdrawInfo.speed).toString()
        }
        holder.binding.tvTime.setText(holder.binding.tvTime.context.getString(R.string.withdraw_item_time, time))
    }

    override fun onBindViewHolder(holder: WithdrawViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind; a "selected" payload only updates the checkbox,
        // and any other payload is ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                if (payload == "selected") {
                    //更新选中状态
                    holder.binding.cbNumber.setChecked(selectedPosition == position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawViewHolder {
        val dataBinding = WithdrawItemWithdrawBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        )
        return WithdrawViewHolder(dataBinding)
    }

    override fun getItemCount(): Int {
        return withdrawInfos.size
    }

    /**
     * 采用 Diff 比较更新列表
     */
    fun setList(withdrawInfoList: List<WithdrawInfo>) {
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getNewListSize(): Int {
                return withdrawInfoList.size
            }

            override fun getOldListSize(): Int {
                return withdrawInfos.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return withdrawInfos[oldItemPosition].id == withdrawInfoList[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem: WithdrawInfo = withdrawInfos.get(oldItemPosition)
                val newItem: WithdrawInfo = withdrawInfoList[newItemPosition]
                return (oldItem.money
                        == newItem.money && oldItem.cd == newItem.cd && oldItem.total == newItem.total)
            }
        }, true)
        // Keeps the selection if it still fits the new list, otherwise falls back to the first
        // row; e.g. index 4 with a new list of 3 items becomes 0.
        if (selectedPosition >= withdrawInfoList.size || selectedPosition < 0) {
            selectedPosition = 0
        }
        // 自动 自动 自动 更新 Adapter
        result.dispatchUpdatesTo(this)
        this.withdrawInfos = withdrawInfoList
        // Reselects even an unchanged index, so the listener is told again after every update;
        // with an empty list selectItem returns early.
        selectItem(selectedPosition)
    }

    /**
     * Out-of-range positions are ignored; otherwise the previous row is repainted, the new one is
     * marked, and the listener is notified.
     */
    fun selectItem(position: Int) {
        if (position >= itemCount) {
            return
        }
        if (position < 0) {
            return
        }
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition, "selected")
        }
        selectedPosition = position
        notifyItemChanged(position, "selected")
        if (itemSelectedListener != null) {
            itemSelectedListener!!.onItemSelected(position)
        }
    }
}
