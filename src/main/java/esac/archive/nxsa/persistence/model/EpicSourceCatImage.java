/*
 * Maps one row of xsa.epic_source_cat_image: a postcard location, a required icon and an optional
 * icon preview, all attached to a single EpicSourceCat. The identifier is never assigned
 * independently. At persist time it is taken from the associated EpicSourceCat, so both rows share
 * one primary key and the association joins on it. State flows through the annotated getters and
 * setters, because the mappings are placed on the property accessors.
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
@Table(name="epic_source_cat_image"
    ,schema="xsa"
)
public class EpicSourceCatImage  implements Serializable {

    private Integer epicSourceCatOid;
    private EpicSourceCat epicSourceCat;
    private String postcardLocation;
    private byte[] icon;
    private byte[] iconPreview;

    public EpicSourceCatImage() {
    }

    /**
     * Sets the three values the table requires; iconPreview stays null, which its nullable column
     * allows.
     */
    public EpicSourceCatImage(EpicSourceCat epicSourceCat, String postcardLocation, byte[] icon) {
        this.epicSourceCat = epicSourceCat;
        this.postcardLocation = postcardLocation;
        this.icon = icon;
    }

    public EpicSourceCatImage(EpicSourceCat epicSourceCat, String postcardLocation, byte[] icon, byte[] iconPreview) {
        this.epicSourceCat = epicSourceCat;
        this.postcardLocation = postcardLocation;
        this.icon = icon;
        this.iconPreview = iconPreview;
    }

    /**
     * The id is derived from the epicSourceCat property at persist time. For example, linking to
     * an EpicSourceCat with id 7 gives this row key 7, so any value set through
     * setEpicSourceCatOid beforehand is not what decides the key.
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

    @OneToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn
    public EpicSourceCat getEpicSourceCat() {
        return this.epicSourceCat;
    }
    
    public void setEpicSourceCat(EpicSourceCat epicSourceCat) {
        this.epicSourceCat = epicSourceCat;
    }

    
    /**
     * Required and limited to 96 characters by the column definition.
     */
    @Column(name="postcard_location", nullable=false, length=96)
    public String getPostcardLocation() {
        return this.postcardLocation;
    }
    
    public void setPostcardLocation(String postcardLocation) {
        this.postcardLocation = postcardLocation;
    }
   
    @Column(name="icon", nullable=false)
    public byte[] getIcon() {
        return this.icon;
    }
    
    public void setIcon(byte[] icon) {
        this.icon = icon;
    }
    
    /**
     * Optional column; null means no preview is stored.
     */
    @Column(name="icon_preview")
    public byte[] getIconPreview() {
        return this.iconPreview;
    }
    
    public void setIconPreview(byte[] iconPreview) {
        this.iconPreview = iconPreview;
    }

}
