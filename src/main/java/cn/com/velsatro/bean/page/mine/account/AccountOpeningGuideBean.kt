package cn.com.velsatro.bean.page.mine.account

import cn.com.velsatro.bean.models.responsemodels.BaseBean

/**
 * {
"data": {
"obj": {
"availableLeverageList": [
"10",
"100",
"200"
],
"availableLeverage": 1,
"availableLeverageCheckList": [
"200"
],
"availableCurrencyList": [
"USD",
"GBP",
"CNY",
"JPY"
],
"currencyCheckList": [
"USD"
],
"typeName": "ECN",
"currencyName": "SWAP_TYPE_SG",
"currencyDescription": "Swap-Free is designed for certain countries who live by majority Islamic basis (e.g: UAE, Egypt, Jordan and few countries in Southeast Asia) and restricts from usual Swap charges, but is entitled to apply a fixed leverage [see: Swap-Free rates listed inside Education {Types Of Accounts * Markets}]",
"accountTypeList": ["MT4", "MT5"],
"leverageName": "LEVERAGE_CONFIG",
"serverTypeName": "ECN",
"gradientLeverage": true
}
},
"resultCode": "200"
}
 */
data class AccountOpeningGuideBean(
   var data: AccountOpeningGuideData?
): BaseBean()
