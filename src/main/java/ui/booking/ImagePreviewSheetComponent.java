package ui.booking;

/**
 * Injector interface of the generated component; it declares no members.
 */
public interface ImagePreviewSheetComponent {
}
