/*
 * Carries the generic PurchaseData type for Gson parsing in AppDataStore.
 */
package co.solvaza.library.managers

import co.solvaza.library.objects.PurchaseData
import com.google.gson.reflect.TypeToken

class PurchaseDataType : TypeToken<PurchaseData>()
