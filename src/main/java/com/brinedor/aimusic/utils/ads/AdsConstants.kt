/*
 * Shared string keys for billing products and their base plans, plan-period labels, ad-unit
 * identifiers and event parameter names. Callers pass these values to billing and ad code, such as
 * AdsHelper.preLoadNativeAds, which keys its maps by the ad id string.
 */
package com.brinedor.aimusic.utils.ads

/**
 * Product IDs use underscores, while the matching base plan IDs below use hyphens, so neither can
 * be derived from the other by simple text substitution.
 */
const val PRODUCT_ID_PREMIUM_MONTHLY = "premium_monthly"
const val PRODUCT_ID_PREMIUM_WEEKLY = "premium_weekly"
const val PRODUCT_ID_PREMIUM_YEARLY = "premium_yearly"
const val PRODUCT_ID_PREMIUM_YEARLY3 = "premium_yearly3"
const val PRODUCT_ID_PREMIUM_LIFE_TIME = "premium_lifetime"

/**
 * Only these two product IDs carry the aimusic_ prefix, while PRODUCT_ID_PREMIUM_YEARLY3 has none.
 */
const val PRODUCT_ID_PREMIUM_YEARLY2 = "aimusic_premium_yearly2"
const val PRODUCT_ID_PREMIUM_WEEKLY2 = "aimusic_premium_weekly2"

const val PRODUCT_ID_PREMIUM_SALE_OFF = "premium_yearly_sale"

/**
 * Base plan IDs are looked up alongside their product IDs, and the prefixes do not line up: the
 * yearly3 base plan has an aimusic- prefix, but the yearly2 and weekly2 base plans have none.
 */
const val BASE_PLAN_ID_PREMIUM_MONTHLY = "premium-monthly"
const val BASE_PLAN_ID_PREMIUM_WEEKLY = "premium-weekly"
const val BASE_PLAN_ID_PREMIUM_YEARLY = "premium-yearly"
const val BASE_PLAN_ID_PREMIUM_LIFE_TIME = "premium-lifetime"

const val BASE_PLAN_ID_PREMIUM_YEARLY2 = "premium-yearly2"
const val BASE_PLAN_ID_PREMIUM_YEARLY3 = "aimusic-premium-yearly3"
const val BASE_PLAN_ID_PREMIUM_WEEKLY2 = "premium-weekly2"

const val BASE_PLAN_ID_PREMIUM_YEARLY_SALE = "premium-yearly-sale"

/**
 * Human-readable period labels with a capitalised first letter, kept apart from the lowercase
 * product and plan IDs.
 */
const val WEEKLY = "Weekly"
const val MONTHLY = "Monthly"
const val YEARLY = "Yearly"
const val LIFE_TIME = "Lifetime"

/**
 * Lowercase ad-unit keys. Each name states the screen or action, and each value repeats the name
 * in lowercase.
 */
const val ID_REWARD_GENERATE = "id_reward_generate"

const val ID_NATIVE_ONBOARD = "id_native_onboard"
const val ID_NATIVE_ONBOARD2 = "id_native_onboard_new"
const val ID_NATIVE_LIBRARY = "id_native_library"
const val ID_NATIVE_LOADING = "id_native_loading"
const val ID_NATIVE_RESULT = "id_native_result"
const val ID_NATIVE_UPLOAD_FILES = "id_native_upload_files"
const val ID_NATIVE_YOUTUBE_LINK = "id_native_youtube_link"
const val ID_NATIVE_SETTING = "id_native_setting"
const val ID_INTER_DONE_YOUTUBE_LINK = "id_interstitial_done_youtube_link"

const val ID_INTER_GENERATE = "id_interstitial_generate"
const val ID_INTER_CUSTOM_SOUND = "id_interstitial_custom_sound"
const val ID_INTER_FIRST_OPEN_IAP = "id_interstitial_first_open_iap"
const val ID_INTER_DELETE = "id_interstitial_delete"
const val ID_INTER_SHARE = "id_interstitial_share"
const val ID_INTER_SAVE = "id_interstitial_save"
const val ID_BANNER = "id_banner"
const val ID_INTER_CREATE_MODEL = "id_interstitial_create_model"

/**
 * From here on, some values differ from their constant names. For example, ID_Collap_Library_Top
 * holds ID_C_Library_Top and ID_Inter_Result_Back holds ID_I_BackResult, and only the value
 * reaches any lookup.
 */
const val ID_Inter_Home_Click = "ID_Inter_Home_Click"
const val ID_Inter_Record_Back = "ID_Inter_Record_Back"
const val ID_Inter_AddVoice_Back = "ID_Inter_AddVoice_Back"
const val ID_Collap_Home = "ID_Collap_Home"
const val ID_Collap_Library_Top = "ID_C_Library_Top"
const val ID_Inter_TrendingDetail_Back = "ID_Inter_TrendingDetail_Back"
const val ID_Collap_DetailTrending = "ID_C_DetailTrending"
const val ID_NativeFullScreen_DetailTrending = "ID_NFullScreen_DetailTrending"

const val ID_Collap_Trending = "ID_C_Trending"
const val ID_Collap_Result_Top = "ID_C_Result_Top"
const val ID_Inter_Result_Back = "ID_I_BackResult"
const val ID_Inter_Trending_Click_Video = "ID_I_Trending_Click_Video"
const val ID_Inter_Generating_Click_Hide = "ID_Inter_Generating_Click_Hide"

const val ID_Collap_AddYourVoice = "ID_C_AddYourVoice"
const val ID_Collap_Explore_Bottom = "ID_C_Explore_Bottom"
const val ID_Collap_Record_Bottom = "ID_C_Record_Bottom"


const val ID_RewardInter = "ID_RewardInter"
const val ID_Reward = "ID_Reward"

const val ID_INTER = "id_interstitial"

/**
 * Parameter names rather than ad IDs. Their values are short lowercase keys.
 */
const val ADS_TYPE = "ads_type"
const val PLACEMENT = "placement"
const val DS_CONDITION = "ds_condition"

/**
 * MODEL_TYPE holds the bare key type, not an ID.
 */
const val MODEL_TYPE = "type"

/**
 * Native ad keys here use the shortened ID_N_ form, except ID_Native_Record and ID_Native_Library
 * below, whose values keep the full name.
 */
const val ID_Native_AddYourVoice = "ID_N_AddVoice"
const val ID_Native_Generating = "ID_N_Generating"
const val ID_Native_Waiting = "ID_N_Waiting"
const val ID_Native_Exit = "ID_N_Exit"

const val ID_Native_Language = "ID_N_Language"
const val ID_Native_Trending_Item = "ID_N_Item_Trending"
const val ID_Native_BannerHome = "ID_N_BannerHome"
const val ID_Native_Onboard_New2 = "ID_N_Onboard_New2"
const val ID_Native_Survey = "ID_N_Survey"

const val ID_Native_Record = "ID_Native_Record"
const val ID_Native_Library = "ID_Native_Library"
