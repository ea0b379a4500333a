package esac.archive.nxsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the exposure_image database table.
 */
@Entity
@Table(name = "exposure_image", schema = "xsa")
public class ExposureImage implements Serializable {
	/**
	 * Many images may point at one Exposure. The oid comes from its own sequence rather than from
	 * the exposure.
	 */
	private Integer exposureImageOid;
	private Exposure exposure;
	private String postcardLocation;
	private byte[] icon;
	private byte[] iconPreview;
	private String fitsLocation;
	private String postcardLocationBkg;
	private byte[] iconBkg;
	private byte[] iconPreviewBkg;
	private String fitsLocationBkg;

	/**
	 * Instantiates a new exposure image.
	 */
	public ExposureImage() {
	}

	/**
	 * Instantiates a new exposure image.
	 *
	 * @param exposure the exposure
	 * @param postcardLocation the postcard location
	 * @param fitsLocation the fits location
	 * @param postcardLocationBkg the postcard location bkg
	 * @param fitsLocationBkg the fits location bkg
	 */
	public ExposureImage(final Exposure exposure, final String postcardLocation, final String fitsLocation,
			final String postcardLocationBkg, final String fitsLocationBkg) {
		super();
		// The icons stay null here, which their nullable columns allow. All four location
		// arguments must be non-null for the insert to succeed.
		this.exposure = exposure;
		this.postcardLocation = postcardLocation;
		this.fitsLocation = fitsLocation;
		this.postcardLocationBkg = postcardLocationBkg;
		this.fitsLocationBkg = fitsLocationBkg;
	}

	/**
	 * Instantiates a new exposure image.
	 *
	 * @param exposure the exposure
	 * @param postcardLocation the postcard location
	 * @param icon the icon
	 * @param iconPreview the icon preview
	 * @param fitsLocation the fits location
	 * @param postcardLocationBkg the postcard location bkg
	 * @param iconBkg the icon bkg
	 * @param iconPreviewBkg the icon preview bkg
	 * @param fitsLocationBkg the fits location bkg
	 */
	public ExposureImage(final Exposure exposure, final String postcardLocation, final byte[] icon,
			final byte[] iconPreview, final String fitsLocation, final String postcardLocationBkg,
			final byte[] iconBkg, final byte[] iconPreviewBkg, final String fitsLocationBkg) {
		super();
		this.exposure = exposure;
		this.postcardLocation = postcardLocation;
		this.icon = icon;
		this.iconPreview = iconPreview;
		this.fitsLocation = fitsLocation;
		this.postcardLocationBkg = postcardLocationBkg;
		this.iconBkg = iconBkg;
		this.iconPreviewBkg = iconPreviewBkg;
		this.fitsLocationBkg = fitsLocationBkg;
	}

	/**
	 * Gets the exposure image oid.
	 *
	 * @return the exposure image oid
	 */
	@SequenceGenerator(name = "generator", sequenceName = "xsa.exposure_image_exposure_image_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "exposure_image_oid", unique = true, nullable = false)
	public Integer getExposureImageOid() {
		// The value is assigned from xsa.exposure_image_exposure_image_oid_seq on persist. No
		// allocationSize is given, so the JPA default of 50 applies, and the database sequence's
		// increment needs to agree with it.
		return exposureImageOid;
	}

	/**
	 * Sets the exposure image oid.
	 *
	 * @param exposureImageOid the new exposure image oid
	 */
	public void setExposureImageOid(final Integer exposureImageOid) {
		this.exposureImageOid = exposureImageOid;
	}

	/**
	 * Gets the exposure.
	 *
	 * @return the exposure
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "exposure_oid", nullable = false)
	public Exposure getExposure() {
		// exposure_oid is non-null, so an exposure must be set before flush. It is loaded lazily
		// and needs an open session to read.
		return exposure;
	}

	/**
	 * Sets the exposure.
	 *
	 * @param exposure the new exposure
	 */
	public void setExposure(final Exposure exposure) {
		this.exposure = exposure;
	}

	/**
	 * Gets the postcard location.
	 *
	 * @return the postcard location
	 */
	@Column(name = "postcard_location", nullable = false, length = 100)
	public String getPostcardLocation() {
		// The main postcard and FITS paths are limited to 100 characters, while the background
		// paths below allow 150.
		return postcardLocation;
	}

	/**
	 * Sets the postcard location.
	 *
	 * @param postcardLocation the new postcard location
	 */
	public void setPostcardLocation(final String postcardLocation) {
		this.postcardLocation = postcardLocation;
	}

	/**
	 * Gets the icon.
	 *
	 * @return the icon
	 */
	@Column(name = "icon")
	public byte[] getIcon() {
		return icon;
	}

	/**
	 * Sets the icon.
	 *
	 * @param icon the new icon
	 */
	public void setIcon(final byte[] icon) {
		// Byte arrays here and in the other icon setters are kept by reference, not copied.
		this.icon = icon;
	}

	/**
	 * Gets the icon preview.
	 *
	 * @return the icon preview
	 */
	@Column(name = "icon_preview")
	public byte[] getIconPreview() {
		return iconPreview;
	}

	/**
	 * Sets the icon preview.
	 *
	 * @param iconPreview the new icon preview
	 */
	public void setIconPreview(final byte[] iconPreview) {
		this.iconPreview = iconPreview;
	}

	/**
	 * Gets the fits location.
	 *
	 * @return the fits location
	 */
	@Column(name = "fits_location", nullable = false, length = 100)
	public String getFitsLocation() {
		return fitsLocation;
	}

	/**
	 * Sets the fits location.
	 *
	 * @param fitsLocation the new fits location
	 */
	public void setFitsLocation(final String fitsLocation) {
		this.fitsLocation = fitsLocation;
	}

	/**
	 * Gets the postcard location bkg.
	 *
	 * @return the postcard location bkg
	 */
	@Column(name = "postcard_location_bkg", nullable = false, length = 150)
	public String getPostcardLocationBkg() {
		// The background postcard and FITS paths are also required, so a row cannot be stored with
		// only the main image.
		return postcardLocationBkg;
	}

	/**
	 * Sets the postcard location bkg.
	 *
	 * @param postcardLocationBkg the new postcard location bkg
	 */
	public void setPostcardLocationBkg(final String postcardLocationBkg) {
		this.postcardLocationBkg = postcardLocationBkg;
	}

	/**
	 * Gets the icon bkg.
	 *
	 * @return the icon bkg
	 */
	@Column(name = "icon_bkg")
	public byte[] getIconBkg() {
		return iconBkg;
	}

	/**
	 * Sets the icon bkg.
	 *
	 * @param iconBkg the new icon bkg
	 */
	public void setIconBkg(final byte[] iconBkg) {
		this.iconBkg = iconBkg;
	}

	/**
	 * Gets the icon preview bkg.
	 *
	 * @return the icon preview bkg
	 */
	@Column(name = "icon_preview_bkg")
	public byte[] getIconPreviewBkg() {
		return iconPreviewBkg;
	}

	/**
	 * Sets the icon preview bkg.
	 *
	 * @param iconPreviewBkg the new icon preview bkg
	 */
	public void setIconPreviewBkg(final byte[] iconPreviewBkg) {
		this.iconPreviewBkg = iconPreviewBkg;
	}

	/**
	 * Gets the fits location bkg.
	 *
	 * @return the fits location bkg
	 */
	@Column(name = "fits_location_bkg", nullable = false, length = 150)
	public String getFitsLocationBkg() {
		return fitsLocationBkg;
	}

	/**
	 * Sets the fits location bkg.
	 *
	 * @param fitsLocationBkg the new fits location bkg
	 */
	public void setFitsLocationBkg(final String fitsLocationBkg) {
		this.fitsLocationBkg = fitsLocationBkg;
	}

}
