/*
 * Maps one row of xsa.epic_source_cat_light_curve. The row holds two location strings (postcard
 * and FITS), a required icon and an optional preview for one EpicSourceCat. Its primary key is
 * borrowed from that EpicSourceCat by the foreign generator when the row is first persisted, and
 * the lazy one-to-one association joins on that shared key. Access goes through the annotated
 * getters and setters, so the provider populates instances via the setters on load.
 */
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

@Entity
@Table(name="epic_source_cat_light_curve"
    ,schema="xsa"
)
public class EpicSourceCatLightCurve  implements Serializable {

    private Integer epicSourceCatOid;
    private EpicSourceCat epicSourceCat;
    private String postcardLocation;
    private byte[] icon;
    private byte[] iconPreview;
    private String fitsLocation;

    public EpicSourceCatLightCurve() {
    }

    /**
     * Supplies every non-null column, including fitsLocation, which the finding-chart and image
     * entities lack; iconPreview is left null.
     */
    public EpicSourceCatLightCurve(EpicSourceCat epicSourceCat, String postcardLocation, byte[] icon, String fitsLocation) {
        this.epicSourceCat = epicSourceCat;
        this.postcardLocation = postcardLocation;
        this.icon = icon;
        this.fitsLocation = fitsLocation;
    }

    /**
     * Same as the four-argument form but also stores a preview.
     */
    public EpicSourceCatLightCurve(EpicSourceCat epicSourceCat, String postcardLocation, byte[] icon, byte[] iconPreview, String fitsLocation) {
        this.epicSourceCat = epicSourceCat;
        this.postcardLocation = postcardLocation;
        this.icon = icon;
        this.iconPreview = iconPreview;
        this.fitsLocation = fitsLocation;
    }

    /**
     * The key equals the linked EpicSourceCat's id. A light curve for EpicSourceCat 15 gets
     * epic_source_cat_oid 15, so at most one light curve row can exist per catalogue source.
     */
    @GenericGenerator(name = "generator", strategy = "foreign", parameters = @Parameter(name = "property", value = "epicSourceCat"))
    @Id
    @GeneratedValue(generator = "generator")
    
    @Column(name="epic_source_cat_oid", unique=true, nullable=false)
    public Integer getEpicSourceCatOid() {
        return this.epicSourceCatOid;
    }
    
    public void setEpicSourceCatOid(Integer epicSourceCatOid) {
        this.epicSourceCatOid = epicSourceCatOid;
    }

    /**
     * Loaded lazily; reading EpicSourceCat fields outside an open session cannot initialise it.
     */
    @OneToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn
    public EpicSourceCat getEpicSourceCat() {
        return this.epicSourceCat;
    }
    
    public void setEpicSourceCat(EpicSourceCat epicSourceCat) {
        this.epicSourceCat = epicSourceCat;
    }

    
    @Column(name="postcard_location", nullable=false, length=96)
    public String getPostcardLocation() {
        return this.postcardLocation;
    }
    
    public void setPostcardLocation(String postcardLocation) {
        this.postcardLocation = postcardLocation;
    }
   
    /**
     * Non-null column: a null icon is rejected when the row is written.
     */
    @Column(name="icon", nullable=false)
    public byte[] getIcon() {
        return this.icon;
    }
    
    public void setIcon(byte[] icon) {
        this.icon = icon;
    }
    
    @Column(name="icon_preview")
    public byte[] getIconPreview() {
        return this.iconPreview;
    }
    
    public void setIconPreview(byte[] iconPreview) {
        this.iconPreview = iconPreview;
    }

    /**
     * Required and capped at 96 characters, the same limit as postcardLocation.
     */
    @Column(name="fits_location", nullable=false, length=96)
    public String getFitsLocation() {
        return this.fitsLocation;
    }
    
    public void setFitsLocation(String fitsLocation) {
        this.fitsLocation = fitsLocation;
    }

}
