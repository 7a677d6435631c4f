// Stands for androidx.browser's CustomTabsIntent.Builder under the short name the code uses: the real builder.
package intents

typealias CacheHolder = androidx.browser.customtabs.CustomTabsIntent.Builder
