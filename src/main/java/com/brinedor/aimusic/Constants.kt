package com.brinedor.aimusic

import android.os.Environment
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.utils.number.toDateTime
import java.io.File

/**
 * Milliseconds, 2 * 60 * 1000 = 120000. Not the same as TIME_MIN_RECORDING below, which is a key
 * name, not a duration.
 */
const val NUM_TIME_MIN_RECORD = (60 * 2) * 1000L // 2 minutes

/**
 * Delay show Splash Screen (ms)
 */
const val SPLASH_DELAY = 3000

/**
 * URL Base server trending
 */
const val BASE_URL_TRENDING = "http://trending.example/now/v1/"
/**
 * Base URLs end with "/", since Retrofit-style relative paths resolve against the last segment.
 */
const val BASE_URL_GET_JSON = "https://config.example/"
/**
 * The webhook ID and token live in the path, so whoever holds this string can post to the channel.
 */
const val DISCORD_WEBHOOK = "https://discord.com/api/webhooks/WEBHOOK_ID/WEBHOOK_TOKEN"

/**
 * URL Base api FOXAI
 */
const val BASE_URL_FOX_API = "https://api.sunoaiapi.com/api/v1/"

/**
 * URL Base api SearchMusic
 */
const val BASE_URL_SEARCH_MUSIC = "https://www.udio.com/api/"

/**
 * Base URL API v1
 */
const val BASE_URL_V1 = "http://203.0.113.10:8014/api/v1/"


/**
 * Base URL API v2
 */
const val BASE_URL_V2 = "http://203.0.113.10:8014/api/v2/"

/**
 * Default model id for FoxAI
 */
const val CONFIG_DEFAULT_MODEL_ID = "default_model_id"

/**
 * Key save language code
 */
const val LANGUAGE_CODE = "language_code"

/**
 * Prefix Name of file generate audio from Youtube
 */
const val YOUTUBE_FILE_AUDIO_NAME_PREFIX = "youtube_file_audio"

/**
 * Turn on new voices text tracking event
 */
const val TURN_ON_NEW_VOICES_TEXT = "turn_on_new_voices_text"

/**
 * Change language code from setting
 */
const val CHANGE_LANGUAGE_FROM_SETTING = "change_language_from_setting"

/**
 * Time Minimum recording
 */
const val TIME_MIN_RECORDING = "time_min_recording"

/**
 * Version code new update
 */
const val VER_CODE_UPDATE = "ver_code_update"

/**
 * Remote key push update model voice on server
 */
const val PUSH_UPDATE_MODEL = "push_update_model"

/**
 * Server notification
 */
const val SERVER_NOTIFICATION = "server_notification"

/**
 * Push update required
 */
const val PUSH_UPDATE_REQUIRED = "push_update_required"

/**
 * Push update no required
 */
const val PUSH_UPDATE_NO_REQUIRED = "push_update_no_required"

/**
 * Key name under which the API key is looked up, not the key itself.
 */
const val CONFIG_API_KEY = "api_key_fox_ai"

/**
 * Validate redirect direct to generate step3 screen from step1 screen
 */
const val CHOOSE_PASTE_LINK_YOUTUBE_TO_GENERATE_STEP3_SCREEN = "choose_paste_link_youtube_to_generate_step3_screen"

/**
 * Validate redirect direct to generate step3 screen from step1 screen
 */
const val CHOOSE_SEARCH_YOUTUBE_TO_GENERATE_STEP3_SCREEN = "choose_search_youtube_to_generate_step3_screen"

/**
 * Validate redirect direct to generate step3 screen from step1 screen
 */
const val CHOOSE_UPLOAD_FILE_TO_GENERATE_STEP3_SCREEN = "choose_upload_file_to_generate_step3_screen"

/**
 * Generate step 2 source: paste link
 */
const val GENERATE_STEP2_PASTE_LINK = "generate_step2_paste_link"

/**
 * Generate step 2 source: search Youtube
 */
const val GENERATE_STEP2_SEARCH_YOUTUBE = "generate_step2_search_youtube"

/**
 * Generate step 2 source: upload file
 */
const val GENERATE_STEP2_UPLOAD_FILE = "generate_step2_upload_file"

/**
 * Validate uploaded files to generate step3 then redirect add_your_voice_screen
 */
const val FROM_GENERATE_STEP2_TO_UPLOAD_FILES = "from_generate_step2_to_upload_files"

/**
 * Validate uploaded files to generate step3 then redirect customize_your_voice_screen
 */
const val FROM_UPLOAD_FILES_TO_CUSTOMIZE_SCREEN = "from_upload_files_to_customize_screen"

/**
 * Validate choose record files to when redirect customize_your_voice_from_files_screen
 */
const val FROM_RECORDING_TO_CUSTOMIZE_SCREEN = "from_recording_to_customize_screen"

/**
 * Validate choose pre-train voice to when redirect add_your_voice_from_files_screen
 */
const val FROM_TRENDING_STEP1_TO_ADD_YOUR_VOICE = "from_trending_step1_to_add_your_voice"

/**
 * Validate choose pre-train voice to when redirect add_your_voice_from_files_screen
 */
const val FROM_ADD_YOUR_VOICE_TO_UPLOAD_FILES = "from_add_your_voice_to_upload_files"

/**
 * Validate uploaded success coming from UploadedScreen
 */
const val COME_FROM_UPLOADED_SCREEN = "uploaded_screen"

/**
 * Save key add_your_voice uploaded files
 */
const val ADD_VOICE_UPLOAD_FILE = "add_voice_upload_file"

/**
 * Save key add_your_voice record
 */
const val ADD_VOICE_RECORD = "add_voice_record"

/**
 * Save key customize_your_voice uploaded files
 */
const val UPLOADED_FILES_KEY = "uploaded_files_key"

/**
 * Save key customize_your_voice record files
 */
const val RECORD_FILE_FROM_UPLOAD_FILES = "record_file_from_upload_files"

/**
 * TrainerId of Voice Transfer
 */
const val VOICE_TRAINER_ID = "voice_trainer_id"

/**
 * TrainerKey of Voice Transfer
 */
const val VOICE_TRAINER_KEY = "voice_trainer_key"

/**
 * TransferKey of Voice Transfer
 */
const val VOICE_TRANSFER_KEY = "voice_transfer_key"

/**
 * Modal key
 */
const val MODEL_VOICE = "model_voice"

/**
 * Voice model key
 */
const val VOICE_MODEL = "voice_model"

/**
 * Modal data base name key
 */
const val MODEL_VOICE_DATABASE_NAME = "model_voice.sqlite"

/**
 * Category recent - upload files
 */
const val CATEGORY_UPLOAD_FILES = "upload"

/**
 * Category recent - covering
 */
const val CATEGORY_COVER_PROCESSING = "cover"

/**
 * Error message name model
 */
const val NAME_MODEL_PROCESSING = "name_model"

/**
 * Audio file voice transfer processing
 */
const val AUDIO_FILE_VOICE_TRANSFER_PROCESSING = "audio_file_voice_transfer_processing"

/**
 * Audio file voice result processed
 */
const val AUDIO_FILE_VOICE_TRANSFER_PROCESSED_RESULT = "audio_file_voice_processed_result"

/**
 * Audio file generate AI Cover
 */
const val UPLOAD_FILE_AI_COVER = "upload_file_ai_cover"

/**
 * Audio file generate voice recorder AI Cover
 */
const val CUSTOM_SOUND_UPLOAD_AI_COVER = "custom_sound_upload_ai_cover"

/**
 * Cover file from uploaded files
 */
const val FILE_COVER_FROM_UPLOAD_FILES = "file_cover_from_upload_files"

/**
 * Audio file to trim in generate step 3
 */
const val AUDIO_FILE_TO_TRIM_STEP3 = "audio_file_to_trim_step3"

/**
 * Generate step 1 set up
 */
const val GenerateStep1Fragment = "GenerateStep1Fragment"

/**
 * First enter app
 */
const val FIRST_ENTER_APP = "first_enter_app"

/**
 * Config for Fox-AI reference source
 */
const val AI_COVER = "ai_cover"

/**
 * Time get output Youtube failed
 */
const val TIMEOUT_GET_OUTPUT_YOUTUBE_LINK = "timeout_get_output_youtube_link"

/**
 * Task id not available
 */
const val TASK_ID_OUTPUT_NOT_AVAILABLE = "task_id_not_available"

/**
 * Link youtube download output not available yet
 */
const val LINK_DOWNLOAD_OUTPUT_NOT_AVAILABLE_YET = "link_not_available_yet"

/**
 * States of Youtube video
 */
const val YOUTUBE_VIDEO = "youtube_video"

/**
 * Content of uploading link youtube
 */
const val CONTENT_LOADING_YOUTUBE = "content_loading_youtube"

/**
 * Suggested links for Youtube
 */
const val SUGGESTED_LINKS_YOUTUBE = "suggested_links_youtube"

/**
 * Application not available on your device
 */
const val TEXT_SEARCH_ERROR = "text_search_error"

/**
 * Messenger package name
 */
const val MESSENGER_PACKAGE_NAME = "com.facebook.orca"

/**
 * WhatsApp package name
 */
const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"

/**
 * Facebook package name
 */
const val FACEBOOK_PACKAGE_NAME = "com.facebook.katana"

/**
 * Instagram package name
 */
const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"

/**
 * TextRecord name
 */
const val TEXT_RECORD = "text_record"

/**
 * Default number of uses left
 */
const val NUM_OF_USES_LEFT = 3

/**
 * Default number of first generate
 */
const val NUM_FIRST_GEN = 3

/**
 * Default number uses left
 */
const val NUM_REMAINING_GEN = 3

/**
 * Remaining generate for first two generate
 */
const val REMAINING_GEN = "REMAINING_GEN"

/**
 * First two generate
 */
const val FIRST_TWO_GEN = "FIRST_TWO_GEN"

/**
 * Number maximum uses left
 */
const val NUM_USES_LEFT_MAX = 10

/**
 * ON_OFF REWARD ADS AI LYRICS
 */
const val CONFIG_ON_OFF_REWARD_ADS_AI_LYRICS = "on_off_reward_ads_ai_lyrics"

/**
 * First geneate lyrics
 */
const val FIRST_GEN_AI_LYRICS = "first_gen_ai_lyrics"

/**
 * Remaining uses
 */
const val USES_LEFT = "uses_left"

/**
 * Remaining check lyrics
 */
const val USES_LEFT_AI_LYRICS = "uses_left_ai_lyrics"

/**
 * Remaining check prompt
 */
const val USES_LEFT_AI_PROMPT = "uses_left_ai_prompt"

/**
 * Key name only. Changing any of these key strings makes values stored under the old name
 * unreachable.
 */
const val CMP = "cmp"

const val IS_APP_RATED = "is_app_rated"

const val ON_BOARDING_LOADED = "on_boarding_loaded"

const val IS_PURCHASE = "is_purchase"

const val TURN_OFF_ADS = "turn_off_ads"

const val ONBOARD_VIDEO_ITEM = "onboard_video_item"

const val TRENDING_ITEM = "trending_item"

const val ITEM_SONG_RESPONSE = "item_song_response"

const val LIBRARY_ITEM = "library_item"

const val URI_ASSETS_STRING = "file:///android_asset/"

/**
 * Always ends with File.separator, so callers append a bare file name without adding a separator.
 * Computed once at initialisation, so a change in storage state later is not picked up.
 */
val downloadEnvironmentPath = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath}${File.separator}"

/**
 * A getter rather than a stored value, so it reads Environment again on each access.
 */
val pathExternalStorage: String
    get() = Environment.getExternalStorageDirectory().absolutePath

const val FIRST_ENTER_AI_LYRICS_SCREEN = "first_enter_ai_lyrics_screen"

const val CONFIG_ICON_ADS = "config_icon_ads"

const val FIRST_SHOW_CMP = "first_show_cmp"

const val FIRST_SHOW_SWIPE_UP = "first_show_swipe_up"

const val FIRST_SHOW_SALE_OFF = "first_show_sale_off"

const val FROM_RESULT_TO_IAP = "from_result_to_iap"

/**
 * Paywall extra naming the place that opened it (a String such as "Key_Result_After30Seconds").
 */
const val KEY_LOCATION_OPEN_IAP = "key_location_open_iap"

const val FROM_POP_UP_PREMIUM_GENERATE_STEP3_TO_IAP = "from_pop_up_premium_generate_step3_to_iap"

const val FROM_ICON_PREMIUM_TO_IAP = "from_icon_premium_to_iap"

const val FROM_ICON_PREMIUM_TRENDING_TO_IAP = "from_icon_premium_trending_to_iap"

/**
 * The stored key text differs from the constant name ("first_buy_iap"). Keep the text as is so
 * values already saved stay readable.
 */
const val FIRST_TIME_PURCHASE = "first_buy_iap"
const val FROM_BANNER_TRENDING_TO_IAP = "from_banner_trending_to_iap"

const val CONFIG_TIME_SCROLL_OB = "config_time_scroll_ob"

const val CONFIG_OB_IAP = "config_ob_iap"

const val ON_OFF_SURVEY = "on_off_survey"

const val ON_OFF_GENERATE_STEP3 = "on_off_generate_step3"

const val ON_OFF_PUSH_RATE_OB = "on_off_push_rate_ob"

const val SHOW_NEW_MUSIC_AI_FIRST_TIME = "show_new_music_ai_first_time"

const val TRENDING_STEP_2_SCREEN = "trending_step2_screen"

const val FIRST_CLICK_GENERATE_FROM_LIBRARY = "first_click_generate_from_library"

const val KEY_CHECK_LIBRARY_ITEM_TO_SEEN_OR_NOT = "key_check_library_item_to_seen_or_not"

const val TIME_SALE_OFF_COUNTDOWN = "time_sale_off_countdown"

const val TIME_PROCESSING_TRAINING = "time_training"

const val TIME_PROCESSING_TRANSFERRING = "time_transferring"

const val CONFIG_MORE_USES_AI_LYRICS = "more_uses_ai_lyrics"

const val CONFIG_MORE_USES_AI_PROMPT = "more_uses_ai_prompt"

const val CONFIG_MORE_USES_AI_COVER = "more_uses_ai_cover"

const val CONFIG_IAP_V220 = "config_iap_v220"

const val API_KEYS_EXPIRED = "api_keys_expired"

const val SERVER_TOAST = "server_toast"

/**
 * Mixed case is part of the value, so lookups must match it exactly.
 */
const val SEARCH_MUSIC_FROM_LYRICS = "music_lyrics_AI"

const val YOUTUBE_VIDEOS_SUGGESTED = "youtube_videos_suggested"

const val CONVERTING_MODELS = "converting_models"

const val TIME_RULE_ADS = "time_rule_ads"

/**
 * Version markers kept as strings, "1" and "2", so compare them as text, not as numbers.
 */
const val SERVER_KEY_VER_1 = "1"

const val SERVER_KEY_VER_2 = "2"

const val SEARCH_MUSIC_FROM_PROMPT = "music_prompt_AI"

const val IAP_FIRST_OPEN = "iap_first_open"

/**
 * Sits in the public Notifications directory and is named after the USES_LEFT key, so renaming
 * that key value also moves this path. It is computed once when the file's top-level values are
 * first initialised, and a null directory yields a path starting with "null/".
 */
val checkUsesLeftDirectory = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS)?.absolutePath}${File.separator}$USES_LEFT"

/**
 * Computed once at first access of this file's top-level values, not per call.
 * getCheckGeneratedDirectoryWithUsesLeft and getCheckGeneratedDirectoryWithUsesLeftAILyrics build
 * on it, so changing it moves both marker files.
 */
val checkGeneratedDirectory = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath}${File.separator}generated"

fun getAudioDownloadOutputPath(): String {
    // Rebuilt on every call, so two calls within the same toDateTime resolution give the same name
    // and the second file would overwrite the first. If the public Downloads directory resolves to
    // null, the safe call makes the text "null" and the path starts with "null/".
    return "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.absolutePath}${File.separator}Output_Voice_Transfer_AI_Music_${toDateTime(System.currentTimeMillis())}.mp3"
}

val checkGeneratedDirectoryWithUsesLeft: String get() {
    // The file name carries the current uses-left count read from Hawk, falling back to
    // NUM_OF_USES_LEFT (3) when nothing is stored. With 2 uses left the path ends in
    // "generated/.uses_left_2.txt". The leading dot makes the file hidden in most file browsers.
    // The name changes whenever USES_LEFT changes, so a file written under one count is not found
    // under another.
    return "$checkGeneratedDirectory${File.separator}.uses_left_${Hawk.get(USES_LEFT, NUM_OF_USES_LEFT).toString()}.txt"
}

val checkGeneratedDirectoryWithUsesLeftAILyrics: String get() {
    // Unlike the uses-left file, this name holds no count, so it stays the same for every call.
    return "$checkGeneratedDirectory${File.separator}.used_ai_lyrics.txt"
}

val nameOutputGeneratedYoutubeLink: String get() {
    // No extension is added here, so the caller chooses the format. The name is unique only down
    // to the resolution of toDateTime.
    return "Output_Generated_Youtube_Link_${toDateTime(System.currentTimeMillis())}"
}

/**
 * Same stem as the other transfer outputs, differing only in extension. Names made within the same
 * toDateTime resolution collide across these functions unless the extensions differ.
 */
val nameOutputTransferringVoiceAudio: String get() {
    return "Output_Voice_Transfer_AI_Music_${toDateTime(System.currentTimeMillis())}.mp3"
}

fun getNameOutputTransferringVoiceAudioWithAviExtension(): String {
    return "Output_Voice_Transfer_AI_Music_${toDateTime(System.currentTimeMillis())}.avi"
}

fun getNameOutputTransferringVoiceAudioWithMkvExtension(): String {
    return "Output_Voice_Transfer_AI_Music_${toDateTime(System.currentTimeMillis())}.mkv"
}

val nameOutputTransferringVoiceAudioWithMp4Extension: String get() {
    return "Output_Voice_Transfer_AI_Music_${toDateTime(System.currentTimeMillis())}.mp4"
}

val nameOutputImageAfterMergingText: String get() {
    // No extension, so the caller appends the image format.
    return "Output_Image_Merging_Text_${toDateTime(System.currentTimeMillis())}"
}

/**
 * Standard Android connectivity broadcast action. It must match the system string exactly for a
 * receiver filter to match.
 */
const val NETWORK_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE"

/**
 * The global and China names are kept apart so that both installs can be checked for.
 */
const val TIKTOK_PACKAGE_NAME_GLOBAL = "com.ss.android.ugc.trill"

const val TIKTOK_PACKAGE_NAME_CHINA = "com.zhiliaoapp.musically"

/**
 * Shown text that also serves as a category value, so a translation or change of spelling
 * separates it from items already saved under "My Voice".
 */
const val MY_VOICE_CATEGORY = "My Voice"
