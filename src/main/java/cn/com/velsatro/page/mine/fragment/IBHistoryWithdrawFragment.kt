package cn.com.velsatro.page.mine.fragment

/**
 * Same table, loading fund type "01" instead of "02".
 */
class IBHistoryWithdrawFragment : IBHistoryTransferFragment("01")
