package com.lannevel.divyangapp.utils

/** Constant values: shared-preference keys, request codes and the values the server shares with the app. */
object CV {
    // shared preferences
    const val SP_MOBILE_NO = "sp_mobile_no"
    const val SP_HOSPITAL_ID = "sp_hospital_id"
    const val SP_DISIVION_ID = "sp_division_id"
    const val SP_DISIVION_NAME = "sp_division_name"
    const val SP_ISLOGIN = "sp_is_login"
    const val SP_SELECTED_LANGUAGE = "sp_selected_language"
    const val PREF_ACCESS_TOKEN = "pref_access_token"
    const val PREF_APPLICANT_ID = "pref_applicant_id"
    const val PREF_APPLICANT_STATUS = "pref_applicant_status"
    const val PREF_CARD_TYPE = "pref_card_type"

    // ID card kept for offline use
    const val APPLICANT_NAME = "applicant_name"
    const val CARD_VALID_UPTO = "card_valid_upto"
    const val DATE_OF_BIRTH = "date_of_birth"
    const val ESCORT = "escort"
    const val GENDER = "gender"
    const val HOSPITAL_NAME = "hospital_name"
    const val ID_CARD_NO = "id_card_no"
    const val ISSUE_DATE = "issue_date"
    const val NAME_OF_GOV_DOC = "name_of_gov_doc"
    const val NATURE_OF_HANDICAPE = "nature_of_handicape"
    const val REGD_NO_OF_DOC = "regd_no_of_doc"
    const val VALIDITY_OF_CONCESSION_CERTIFICATE = "validity_of_concession_certificate"

    const val INTENT_APPLICANT_DETAIL = "intent_applicant_detail"

    // applicant status codes (3: no application yet)
    const val APPLICANT_STATUS_PENDING = 1
    const val APPLICANT_STATUS_APPROVED = 2

    // card types: "1" new, "2" renewal, "3" lost or damaged
    const val CARD_TYPE_RENEWAL = "2"
    const val APPLICATION_REQ_TYPE_RENEW = 2

    // request status
    const val STATUS_REQUEST = "REQUEST"
    const val STATUS_PROCESSED = "PROCESSED"
    const val STATUS_VERIFIED = "VERIFIED"
    const val STATUS_APPROVED = "APPROVED"

    const val WS_DATE_FORMATTE = "yyyy-MM-dd"
    const val DISPLAY_DATE = "dd/MM/yyyy"

    const val APP_FOLDER_NAME = "divyangApp"
    const val PDF_FOLDER_NAME = "PDF"
}
