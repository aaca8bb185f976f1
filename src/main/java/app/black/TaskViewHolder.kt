package app.black

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A task or member row of the task adapters, holding its binding. */
class TaskViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

/** The rows of the next-task and delay lists, each holding its binding. */
class TaskInfoViewHolder(val binding: com.car.zofeur.databinding.ActiveTaskBinding) : RecyclerView.ViewHolder(binding.root)
class DelayViewHolder(val binding: com.car.zofeur.databinding.TimeSlotItemBinding) : RecyclerView.ViewHolder(binding.root)
class HeadingViewHolder(val binding: com.car.zofeur.databinding.HeadingItemBinding) : RecyclerView.ViewHolder(binding.root)
class TimingViewHolder(val binding: com.car.zofeur.databinding.TimingListBinding) : RecyclerView.ViewHolder(binding.root)
class SelectableViewHolder(val binding: com.car.zofeur.databinding.SelectableItemBinding) : RecyclerView.ViewHolder(binding.root)
class ListItemViewHolder(val binding: com.car.zofeur.databinding.ListItemBinding) : RecyclerView.ViewHolder(binding.root)
class CarViewHolder(val binding: com.car.zofeur.databinding.CustomerItemBinding2) : RecyclerView.ViewHolder(binding.root)
