package unnamed

import android.content.Context

object KeywordsProvider {
    /** MoPub targeting keywords: the app's language. */
    @JvmStatic
    fun getKeywords(context: Context): String = "m_lang:" + LanguagePreferences.getLanguage(context)
}
