package app.chat

class UnreadCountLambda(
    val owner: DriversChannel
) : suspend (List<*>) -> Unit {
    /**
     * The list argument is not read. Each channel's E is stored in memberList under its d,
     * overwriting any earlier value for that key.
     */
    override suspend operator fun invoke(list: List<*>) {
        val channels = owner.channelList.value as List<W6.w>?
        if (channels != null) {
            for (ch in channels) {
                val map = owner.memberList.value as Map<String, Int>
                val key = ch.d
                val value = ch.E
                owner.memberList.f(map.toMutableMap().apply { put(key, value) })
            }
        }
    }
}
