// Adapter for androidx.activity.result.contract.ActivityResultContracts.OpenMultipleDocuments under a renamed name.
package contract;

import androidx.activity.result.contract.ActivityResultContracts;

public class OpenFilesContract extends ActivityResultContracts.OpenMultipleDocuments {
}
