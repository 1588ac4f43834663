package cn.com.velsatro.data.enums

/**
 * Four login states; a new constant must also be handled wherever these are switched on.
 */
enum class EnumLoginStatus {
    LOGGED_IN,//ćČ çœ„ĺ–°ä»ŹĺŒ
    LOGIN_DEMO,//éŹ‚éŁŽ
    LOGIN_LIVE,//çœ˜ç”ŹéŸć¤ćŹ
    LOGIN_COPY_TRADING//äŒçž€ïœŻè’™ç»Ÿç …é“ŰĹ·ä§Ťăçœ åș˜äźŸćŁ”ç‚†ăĽ
}
