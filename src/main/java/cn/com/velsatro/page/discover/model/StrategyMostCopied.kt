package cn.com.velsatro.page.discover.model

// Model untuk menampung data terkait strategi yang paling banyak disalin
data class StrategyMostCopied(
    var stUserId: String? = null,           // ID pengguna strategi
    var strategyId: String? = null,         // ID strategi
    var nickname: String? = null,           // Nama panggilan
    var avatar: String? = null,             // Avatar
    var months: Int = 0,
    var returnRate: String? = null,         // Tingkat pengembalian
    var winRate: String? = null,            // Tingkat kemenangan
    var riskBandLevel: String? = null,      // Level risiko
    var comments: String? = null,
    var copiers: Int = 0,                     // Copier
    var profitShareRatio: String? = null,   // Rasio bagi hasil
    var tradeAccountNo: String? = null,     // Nomor akun perdagangan
    var timePointList: List<StrategyChartData>? = null,  // Daftar poin grafik strategi
    var followerStatus: Boolean? = null,    // Status mengikuti strategi
    var portfolioId: String? = null,        // ID portofolio
    var followRequestId: String? = null,   // ID permintaan mengikuti
    var pendingApplyApproval: Boolean? = null, // Apakah permintaan menunggu persetujuan
)
