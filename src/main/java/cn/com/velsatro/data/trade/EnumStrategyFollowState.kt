package cn.com.velsatro.data.trade

/**
 * Existing documentation lists each state; adding a constant here changes the set of values a when
 * over this enum must cover.
 */
enum class EnumStrategyFollowState {
    /**
     * OPEN 进行中
     * HISTORY 历史
     * PENDING_REVIEW 待审核
     * REJECTED 已拒绝
     */
    OPEN,
    HISTORY,
    PENDING_REVIEW,
    REJECTED
}
