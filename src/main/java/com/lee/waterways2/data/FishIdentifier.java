package com.lee.waterways2.data;

/**
 * One fish of the identifier list; every field is a resource id.
 */
public class FishIdentifier {

	/**
	 * Each field is a resource id to be resolved through a Context, not the text or drawable
	 * itself.
	 */
	private final int title;
	private final int description;
	private final int subtitle;
	private final int imageId;

	/**
	 * The argument order is title, description, subtitle, image.
	 */
	public FishIdentifier(int title, int description, int subtitle, int imageId) {
		this.title = title;
		this.description = description;
		this.subtitle = subtitle;
		this.imageId = imageId;
	}

	public int getTitle() {
		return title;
	}

	public int getDescription() {
		return description;
	}

	public int getSubtitle() {
		return subtitle;
	}

	public int getImageId() {
		return imageId;
	}

}
