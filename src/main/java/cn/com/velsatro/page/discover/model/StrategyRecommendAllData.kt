package cn.com.velsatro.page.discover.model

// Model untuk menampung data terkait rekomendasi strategi secara keseluruhan
data class StrategyRecommendAllData(
    var mostCopied: List<StrategyMostCopied>? = null,       // Daftar strategi yang paling banyak disalin
    var highestReturn: List<StrategyMostCopied>? = null,    // Daftar strategi dengan pengembalian tertinggi
    var lowRisk: List<StrategyMostCopied>? = null,          // Daftar strategi risiko rendah
    var highestWinRate: List<StrategyMostCopied>? = null,   // Daftar strategi dengan rasio menang tertinggi
    var highestSignal: List<StrategyTopProviders>? = null   // Daftar top providers
)
