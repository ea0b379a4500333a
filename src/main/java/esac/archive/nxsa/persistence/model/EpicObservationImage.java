package esac.archive.nxsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * The persistent class for the epic_observation_image database table.
 */
@Entity
@Table(name = "epic_observation_image", schema = "xsa")
public class EpicObservationImage implements Serializable {
	/**
	 * Each row shares its primary key with one Observation. The mapping annotations sit on the
	 * getters, so Hibernate reads and writes state through the accessors, not the fields.
	 */
	private Integer observationOid;
	private Observation observation;
	private String postcardLocation;
	private byte[] icon;
	private byte[] iconPreview;
	private String fitsLocation;

	/**
	 * Instantiates a new epic observation image.
	 */
	public EpicObservationImage() {
	}

	/**
	 * Instantiates a new epic observation image.
	 *
	 * @param observation the observation
	 * @param postcardLocation the postcard location
	 * @param fitsLocation the fits location
	 */
	public EpicObservationImage(final Observation observation, final String postcardLocation,
			final String fitsLocation) {
		super();
		// No id is set here. observationOid is filled from this observation when the entity is
		// persisted, so the observation must not be null by then.
		this.observation = observation;
		this.postcardLocation = postcardLocation;
		this.fitsLocation = fitsLocation;
	}

	/**
	 * Instantiates a new epic observation image.
	 *
	 * @param observation the observation
	 * @param postcardLocation the postcard location
	 * @param icon the icon
	 * @param iconPreview the icon preview
	 * @param fitsLocation the fits location
	 */
	public EpicObservationImage(final Observation observation, final String postcardLocation, final byte[] icon,
			final byte[] iconPreview, final String fitsLocation) {
		super();
		this.observation = observation;
		this.postcardLocation = postcardLocation;
		this.icon = icon;
		this.iconPreview = iconPreview;
		this.fitsLocation = fitsLocation;
	}

	/**
	 * Gets the observation oid.
	 *
	 * @return the observation oid
	 */
	@GenericGenerator(name = "generator", strategy = "foreign", parameters = @Parameter(name = "property", value = "observation"))
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name = "observation_oid", unique = true, nullable = false)
	public Integer getObservationOid() {
		// The "foreign" generator copies the id of the observation property, so a persisted image
		// has the same oid as its Observation and uses no sequence.
		return observationOid;
	}

	/**
	 * Sets the observation oid.
	 *
	 * @param observationOid the new observation oid
	 */
	public void setObservationOid(final Integer observationOid) {
		this.observationOid = observationOid;
	}

	/**
	 * Gets the observation.
	 *
	 * @return the observation
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn
	public Observation getObservation() {
		// This is joined by primary key and fetched lazily, so reading it outside an open session
		// can fail.
		return observation;
	}

	/**
	 * Sets the observation.
	 *
	 * @param observation the new observation
	 */
	public void setObservation(final Observation observation) {
		this.observation = observation;
	}

	/**
	 * Gets the postcard location.
	 *
	 * @return the postcard location
	 */
	@Column(name = "postcard_location", nullable = false, length = 150)
	public String getPostcardLocation() {
		// Both location columns are non-null and at most 150 characters. The icons may stay null,
		// as the three-argument constructor leaves them.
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
		// The array is stored as given, not copied, so later changes by the caller alter the
		// entity's state.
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
	@Column(name = "fits_location", nullable = false, length = 150)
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

}
